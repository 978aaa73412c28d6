/*
 * Binds the fragment_migration_thankyou layout to eleven typed views under a NestedScrollView
 * root: seven UWTextViews (btnGoToFeed among them), one UWButton, one ImageView and two
 * LinearLayouts. Creation always goes from inflate to bind to the private constructor. bind checks
 * all eleven IDs in field order and throws naming the first missing one, so a returned instance
 * has no null fields.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneto.app.R;
import com.fenneto.app.view.UWButton;
import com.fenneto.app.view.uwtext.UWTextView;

public final class FragmentMigrationThankyouBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final UWTextView UWTextView2;

    @NonNull
    public final UWTextView UWTextView7;

    @NonNull
    public final UWButton btnDownLoadSh;

    /**
     * btnGoToFeed is typed as UWTextView, not UWButton, so only UWTextView methods apply to it
     * without a cast.
     */
    @NonNull
    public final UWTextView btnGoToFeed;

    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final LinearLayout linearLayout;

    /**
     * The four mfAccount fields form two numbered title and Expl pairs. Each is looked up on its
     * own, so the layout must define all four IDs even when one pair is not shown.
     */
    @NonNull
    public final UWTextView mfAccount1Expl;

    @NonNull
    public final UWTextView mfAccount1title;

    @NonNull
    public final UWTextView mfAccount2Expl;

    @NonNull
    public final UWTextView mfAccount2title;

    @NonNull
    public final LinearLayout stepOne;

    private FragmentMigrationThankyouBinding(@NonNull NestedScrollView rootView,
            @NonNull UWTextView UWTextView2, @NonNull UWTextView UWTextView7,
            @NonNull UWButton btnDownLoadSh, @NonNull UWTextView btnGoToFeed,
            @NonNull ImageView imageView2, @NonNull LinearLayout linearLayout,
            @NonNull UWTextView mfAccount1Expl, @NonNull UWTextView mfAccount1title,
            @NonNull UWTextView mfAccount2Expl, @NonNull UWTextView mfAccount2title,
            @NonNull LinearLayout stepOne) {
        this.rootView = rootView;
        this.UWTextView2 = UWTextView2;
        this.UWTextView7 = UWTextView7;
        this.btnDownLoadSh = btnDownLoadSh;
        this.btnGoToFeed = btnGoToFeed;
        this.imageView2 = imageView2;
        this.linearLayout = linearLayout;
        this.mfAccount1Expl = mfAccount1Expl;
        this.mfAccount1title = mfAccount1title;
        this.mfAccount2Expl = mfAccount2Expl;
        this.mfAccount2title = mfAccount2title;
        this.stepOne = stepOne;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMigrationThankyouBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMigrationThankyouBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here. root is added to parent only when attachToParent is
        // true, so a null parent is invalid in that case.
        View root = inflater.inflate(R.layout.fragment_migration_thankyou, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMigrationThankyouBinding bind(@NonNull View rootView) {
        int id;
        // id is overwritten before every lookup so that, on break, it names the lookup that just
        // failed. The order here fixes which ID is reported when several are missing.
        missingId: {
            id = R.id.UWTextView2;
            UWTextView UWTextView2 = ViewBindings.findChildViewById(rootView, id);
            if (UWTextView2 == null) {
                break missingId;
            }
            id = R.id.UWTextView7;
            UWTextView UWTextView7 = ViewBindings.findChildViewById(rootView, id);
            if (UWTextView7 == null) {
                break missingId;
            }
            id = R.id.btnDownLoadSh;
            UWButton btnDownLoadSh = ViewBindings.findChildViewById(rootView, id);
            if (btnDownLoadSh == null) {
                break missingId;
            }
            id = R.id.btnGoToFeed;
            // Assigning the result to a UWTextView local inserts a cast, so a view with this ID of
            // an unrelated class fails with a ClassCastException rather than the missing-view
            // error.
            UWTextView btnGoToFeed = ViewBindings.findChildViewById(rootView, id);
            if (btnGoToFeed == null) {
                break missingId;
            }
            id = R.id.imageView2;
            ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
            if (imageView2 == null) {
                break missingId;
            }
            id = R.id.linearLayout;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }
            id = R.id.mfAccount1Expl;
            UWTextView mfAccount1Expl = ViewBindings.findChildViewById(rootView, id);
            if (mfAccount1Expl == null) {
                break missingId;
            }
            id = R.id.mfAccount1title;
            UWTextView mfAccount1title = ViewBindings.findChildViewById(rootView, id);
            if (mfAccount1title == null) {
                break missingId;
            }
            id = R.id.mfAccount2Expl;
            UWTextView mfAccount2Expl = ViewBindings.findChildViewById(rootView, id);
            if (mfAccount2Expl == null) {
                break missingId;
            }
            id = R.id.mfAccount2title;
            UWTextView mfAccount2title = ViewBindings.findChildViewById(rootView, id);
            if (mfAccount2title == null) {
                break missingId;
            }
            id = R.id.stepOne;
            LinearLayout stepOne = ViewBindings.findChildViewById(rootView, id);
            if (stepOne == null) {
                break missingId;
            }
            // Requires the bound view itself to be a NestedScrollView; otherwise this cast throws
            // a ClassCastException.
            return new FragmentMigrationThankyouBinding((NestedScrollView) rootView, UWTextView2,
                    UWTextView7, btnDownLoadSh, btnGoToFeed, imageView2, linearLayout,
                    mfAccount1Expl, mfAccount1title, mfAccount2Expl, mfAccount2title, stepOne);
        }
        // Example: with only stepOne missing, ten lookups succeed, id is left as stepOne's ID, and
        // the thrown NullPointerException reports that ID's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the fragment_onboarding_sizes layout, a ConstraintLayout root, to a UWButton, a
 * RecyclerView and two UWTextViews. inflate builds the tree and passes its root to bind. bind
 * resolves the four IDs in order and throws naming the first absent one.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneto.app.R;
import com.fenneto.app.view.UWButton;
import com.fenneto.app.view.uwtext.UWTextView;

public final class FragmentOnboardingSizesBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final UWButton btnNext;

    /**
     * checkboxList is a RecyclerView, so its rows come from whatever adapter a caller sets rather
     * than from views declared in the layout.
     */
    @NonNull
    public final RecyclerView checkboxList;

    @NonNull
    public final UWTextView subtitle;

    @NonNull
    public final UWTextView title;

    private FragmentOnboardingSizesBinding(@NonNull ConstraintLayout rootView,
            @NonNull UWButton btnNext, @NonNull RecyclerView checkboxList,
            @NonNull UWTextView subtitle, @NonNull UWTextView title) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.checkboxList = checkboxList;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOnboardingSizesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOnboardingSizesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches. The root is added to parent only when attachToParent is
        // true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_onboarding_sizes, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOnboardingSizesBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // btnNext, checkboxList and subtitle take their IDs from ca.torratec.app.R; none of
            // the four IDs in this method come from com.fenneto.app.R.
            id = ca.torratec.app.R.id.btnNext;
            UWButton btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }
            id = ca.torratec.app.R.id.checkboxList;
            RecyclerView checkboxList = ViewBindings.findChildViewById(rootView, id);
            if (checkboxList == null) {
                break missingId;
            }
            id = ca.torratec.app.R.id.subtitle;
            UWTextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }
            // title's ID is taken from a third package's id class, so the title view in the layout
            // must carry that exact ID.
            id = com.facebook.R.id.title;
            UWTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            // The cast throws a ClassCastException if the bound view is not a ConstraintLayout.
            return new FragmentOnboardingSizesBinding((ConstraintLayout) rootView, btnNext,
                    checkboxList, subtitle, title);
        }
        // Example: if btnNext and checkboxList resolve but subtitle does not, id is left as
        // subtitle's ID, and its resource name appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the fragment_migration_start layout, whose top view is a NestedScrollView, to one
 * UWTextView, one UWButton and one ImageView. The inflate overloads create the tree and pass its
 * root to bind. bind fetches the three children by ID in a fixed order and throws on the first one
 * that is absent.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneto.app.R;
import com.fenneto.app.view.UWButton;
import com.fenneto.app.view.uwtext.UWTextView;

public final class FragmentMigrationStartBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final UWTextView UWTextView2;

    @NonNull
    public final UWButton btnNext;

    @NonNull
    public final ImageView imageView2;

    private FragmentMigrationStartBinding(@NonNull NestedScrollView rootView,
            @NonNull UWTextView UWTextView2, @NonNull UWButton btnNext,
            @NonNull ImageView imageView2) {
        this.rootView = rootView;
        this.UWTextView2 = UWTextView2;
        this.btnNext = btnNext;
        this.imageView2 = imageView2;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMigrationStartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMigrationStartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never left to the inflater. When attachToParent is true the root is added
        // to parent here, so parent must then be non-null.
        View root = inflater.inflate(R.layout.fragment_migration_start, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMigrationStartBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.UWTextView2;
            UWTextView UWTextView2 = ViewBindings.findChildViewById(rootView, id);
            if (UWTextView2 == null) {
                break missingId;
            }
            // Unlike the other two IDs, btnNext's is taken from ca.torratec.app.R, so the view
            // must carry that package's btnNext ID.
            id = ca.torratec.app.R.id.btnNext;
            UWButton btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }
            id = R.id.imageView2;
            ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
            if (imageView2 == null) {
                break missingId;
            }
            // The bound view must be a NestedScrollView; any other root type throws a
            // ClassCastException here rather than the missing-view error.
            return new FragmentMigrationStartBinding((NestedScrollView) rootView, UWTextView2,
                    btnNext, imageView2);
        }
        // This is reached only by break. For example, if imageView2 is absent, the first two
        // lookups succeed, id is left as imageView2's ID, and its resource name goes into the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

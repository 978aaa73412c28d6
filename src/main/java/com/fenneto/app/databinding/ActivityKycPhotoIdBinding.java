/*
 * Binds the activity_kyc_photo_id layout, whose ConstraintLayout root must contain an action bar
 * and a LinearLayout scroll container. inflate builds the views and calls bind. bind finds both
 * children in order and throws with the resource name of the first one missing.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneto.app.R;
import com.fenneto.app.view.UWActionBar;

public final class ActivityKycPhotoIdBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final UWActionBar actionBar;

    /**
     * Resolved by id among the root's descendants, not taken from the root itself.
     */
    @NonNull
    public final LinearLayout scrollContainer;

    private ActivityKycPhotoIdBinding(@NonNull ConstraintLayout rootView,
            @NonNull UWActionBar actionBar, @NonNull LinearLayout scrollContainer) {
        this.rootView = rootView;
        this.actionBar = actionBar;
        this.scrollContainer = scrollContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityKycPhotoIdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityKycPhotoIdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so that the return value is the layout root. Attachment follows only
        // when requested, and then parent must be non-null.
        View root = inflater.inflate(R.layout.activity_kyc_photo_id, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityKycPhotoIdBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            // actionBar is checked first, so when both views are absent the message names
            // actionBar.
            id = ca.torratec.app.R.id.actionBar;
            UWActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
            if (actionBar == null) {
                break missingId;
            }

            id = ca.torratec.app.R.id.scrollContainer;
            LinearLayout scrollContainer = ViewBindings.findChildViewById(rootView, id);
            if (scrollContainer == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout here, and any other root type fails with
            // ClassCastException.
            return new ActivityKycPhotoIdBinding((ConstraintLayout) rootView, actionBar,
                    scrollContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

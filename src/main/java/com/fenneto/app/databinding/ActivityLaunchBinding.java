/*
 * Binds the activity_launch layout: a RelativeLayout root that also serves as the
 * activityContainer field, a FrameLayout fragment container and a RelativeLayout loading overlay.
 * Callers either use an inflate overload or hand an existing view to bind. bind checks the two
 * children and throws, naming the first one it cannot find.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneto.app.R;

public final class ActivityLaunchBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The same object as the root; bind assigns it from the cast root rather than by an id lookup.
     */
    @NonNull
    public final RelativeLayout activityContainer;

    @NonNull
    public final FrameLayout fragmentContainer;

    @NonNull
    public final RelativeLayout loadingOverlay;

    private ActivityLaunchBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout activityContainer, @NonNull FrameLayout fragmentContainer,
            @NonNull RelativeLayout loadingOverlay) {
        this.rootView = rootView;
        this.activityContainer = activityContainer;
        this.fragmentContainer = fragmentContainer;
        this.loadingOverlay = loadingOverlay;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the view comes back detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps root pointing at the inflated layout root. A given parent only
        // shapes layout params until the explicit addView below.
        View root = inflater.inflate(R.layout.activity_launch, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLaunchBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            // This cast runs before any lookup, so a wrong root type throws ClassCastException
            // rather than the missing-view exception.
            RelativeLayout activityContainer = (RelativeLayout) rootView;

            id = com.fenneto.app.R.id.fragment_container;
            FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            id = com.fenneto.app.R.id.loadingOverlay;
            RelativeLayout loadingOverlay = ViewBindings.findChildViewById(rootView, id);
            if (loadingOverlay == null) {
                break missingId;
            }

            return new ActivityLaunchBinding((RelativeLayout) rootView, activityContainer,
                    fragmentContainer, loadingOverlay);
        }
        // Example: with fragment_container present but loadingOverlay absent, id holds
        // loadingOverlay's id when this line runs.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the activity_onboarding layout, whose LinearLayout root is exposed both as rootView and as
 * coordinatorLayoutSlide, alongside one FrameLayout fragment container. The inflate overloads
 * build the tree and pass its root to bind. bind needs only one lookup, so it checks that one
 * directly instead of using a labelled block.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneto.app.R;

public final class ActivityOnboardingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout coordinatorLayoutSlide;

    @NonNull
    public final FrameLayout fragmentContainer;

    private ActivityOnboardingBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout coordinatorLayoutSlide, @NonNull FrameLayout fragmentContainer) {
        this.rootView = rootView;
        this.coordinatorLayoutSlide = coordinatorLayoutSlide;
        this.fragmentContainer = fragmentContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the result as the layout root. Attaching with attachToParent true
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_onboarding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOnboardingBinding bind(@NonNull View rootView) {
        // The root doubles as coordinatorLayoutSlide, and a root of any other type throws
        // ClassCastException here.
        LinearLayout coordinatorLayoutSlide = (LinearLayout) rootView;

        FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, R.id.fragmentContainer);
        if (fragmentContainer == null) {
            // The same id constant is both looked up and reported, so the message always names
            // fragmentContainer.
            String missingId = rootView.getResources().getResourceName(R.id.fragmentContainer);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new ActivityOnboardingBinding((LinearLayout) rootView, coordinatorLayoutSlide, fragmentContainer);
    }
}

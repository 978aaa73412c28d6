/*
 * Binds a layout whose root is itself the submit button, so there are no children to look up, and
 * submitButton and getRoot() return the same UWButton. bind checks only that the root is non-null
 * and of the right type.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenneto.app.R;
import com.fenneto.app.view.UWButton;

public final class ComponentKycPhotoIdSubmitButtonBinding implements ViewBinding {
    @NonNull
    private final UWButton rootView;

    @NonNull
    public final UWButton submitButton;

    private ComponentKycPhotoIdSubmitButtonBinding(@NonNull UWButton rootView,
            @NonNull UWButton submitButton) {
        this.rootView = rootView;
        this.submitButton = submitButton;
    }

    @Override
    @NonNull
    public UWButton getRoot() {
        return rootView;
    }

    @NonNull
    public static ComponentKycPhotoIdSubmitButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ComponentKycPhotoIdSubmitButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; attaching happens below and needs parent to be
        // non-null.
        View root = inflater.inflate(R.layout.component_kyc_photo_id_submit_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ComponentKycPhotoIdSubmitButtonBinding bind(@NonNull View rootView) {
        // Explicit run-time guard, since @NonNull alone does not stop a null argument; the message
        // names the parameter.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A ClassCastException here means the view passed in is not a UWButton.
        UWButton submitButton = (UWButton) rootView;

        return new ComponentKycPhotoIdSubmitButtonBinding((UWButton) rootView, submitButton);
    }
}

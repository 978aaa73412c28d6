/*
 * Binds the KYC address verification header layout, a LinearLayout root with a single InfoView
 * child exposed as infoView. inflate creates the tree and hands its root to bind, which looks the
 * child up by id and throws with the id's resource name if it is absent.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.torratec.app.designsystem.view.legacy.InfoView;

import com.fenneto.app.R;

public final class ComponentKycAddressVerificationHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final InfoView infoView;

    private ComponentKycAddressVerificationHeaderBinding(@NonNull LinearLayout rootView,
            @NonNull InfoView infoView) {
        this.rootView = rootView;
        this.infoView = infoView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ComponentKycAddressVerificationHeaderBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ComponentKycAddressVerificationHeaderBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not forwarded here; the root is added by hand below, and that branch
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.component_kyc_address_verification_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ComponentKycAddressVerificationHeaderBinding bind(@NonNull View rootView) {
        // On a missing child view, break out and report its id.
        int id;
        missingId: {
            // With only one lookup, a failure here always reports infoView.
            id = ca.torratec.app.R.id.infoView;
            InfoView infoView = ViewBindings.findChildViewById(rootView, id);
            if (infoView == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new ComponentKycAddressVerificationHeaderBinding((LinearLayout) rootView,
                    infoView);
        }
        // Resolves the id to its resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the KYC photo ID header layout: a LinearLayout root whose one required child, an InfoView,
 * is exposed as infoView. Both inflate overloads end in bind, which throws, naming the id, if that
 * child is missing.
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

public final class ComponentKycPhotoIdHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Found by id beneath the root, not necessarily as a direct child.
     */
    @NonNull
    public final InfoView infoView;

    private ComponentKycPhotoIdHeaderBinding(@NonNull LinearLayout rootView,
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
    public static ComponentKycPhotoIdHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ComponentKycPhotoIdHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.component_kyc_photo_id_header, parent, false);
        // With attachToParent true, parent must be non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ComponentKycPhotoIdHeaderBinding bind(@NonNull View rootView) {
        // On a missing child view, break out and report its id.
        int id;
        missingId: {
            // id is set first so the error path can report it.
            id = ca.torratec.app.R.id.infoView;
            InfoView infoView = ViewBindings.findChildViewById(rootView, id);
            if (infoView == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout.
            return new ComponentKycPhotoIdHeaderBinding((LinearLayout) rootView, infoView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The NullPointerException message carries the full resource name of the missing id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

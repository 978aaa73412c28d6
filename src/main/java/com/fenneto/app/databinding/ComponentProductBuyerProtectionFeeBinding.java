/*
 * Binds the buyer protection fee layout, which declares no child fields, so the binding holds only
 * the LinearLayoutCompat root. bind checks the root for null and casts it, with no lookups and no
 * missing-id errors.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.fenneto.app.R;

public final class ComponentProductBuyerProtectionFeeBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    private ComponentProductBuyerProtectionFeeBinding(@NonNull LinearLayoutCompat rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ComponentProductBuyerProtectionFeeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ComponentProductBuyerProtectionFeeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params; attaching, when asked for, happens below and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.component_product_buyer_protection_fee, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ComponentProductBuyerProtectionFeeBinding bind(@NonNull View rootView) {
        // Guards at run time, since @NonNull alone does not prevent a null argument.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a LinearLayoutCompat.
        return new ComponentProductBuyerProtectionFeeBinding((LinearLayoutCompat) rootView);
    }
}

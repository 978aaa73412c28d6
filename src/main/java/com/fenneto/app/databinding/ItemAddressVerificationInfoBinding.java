/*
 * Wraps the item_address_verification_info layout, whose root is itself an InfoView, in a typed
 * binding. Both inflate overloads end in bind, so the root check and cast happen in one place, and
 * the binding exposes only the root.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import ca.torratec.app.designsystem.view.legacy.InfoView;

import com.fenneto.app.R;

import java.util.Objects;

public final class ItemAddressVerificationInfoBinding implements ViewBinding {
    private final InfoView rootView;

    private ItemAddressVerificationInfoBinding(InfoView rootView) {
        this.rootView = rootView;
    }

    public static ItemAddressVerificationInfoBinding bind(View rootView) {
        // A null root fails here with a message naming rootView. A root that is not an InfoView
        // fails at the cast below with a ClassCastException.
        Objects.requireNonNull(rootView, "rootView");
        return new ItemAddressVerificationInfoBinding((InfoView) rootView);
    }

    public static ItemAddressVerificationInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemAddressVerificationInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout parameters; the view is added
        // afterwards when attachToParent is true. That case needs a non-null parent or addView
        // fails.
        View root = inflater.inflate(R.layout.item_address_verification_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public InfoView getRoot() {
        return this.rootView;
    }
}

/*
 * Wraps the item_addresses_header layout, whose root is a UWFormView, in a typed binding that
 * exposes only that root. Both inflate overloads end in bind, which checks and casts the root.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.fenneto.app.R;
import com.fenneto.app.forms.UWFormView;

import java.util.Objects;

public final class ItemAddressesHeaderBinding implements ViewBinding {
    private final UWFormView rootView;

    private ItemAddressesHeaderBinding(UWFormView rootView) {
        this.rootView = rootView;
    }

    public static ItemAddressesHeaderBinding bind(View rootView) {
        // A null root fails here with a message naming rootView; any root that is not a UWFormView
        // makes the cast below throw ClassCastException.
        Objects.requireNonNull(rootView, "rootView");
        return new ItemAddressesHeaderBinding((UWFormView) rootView);
    }

    public static ItemAddressesHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemAddressesHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false still lets the parent supply layout parameters. The
        // explicit addView below then attaches the view, and it needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_addresses_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public UWFormView getRoot() {
        return this.rootView;
    }
}

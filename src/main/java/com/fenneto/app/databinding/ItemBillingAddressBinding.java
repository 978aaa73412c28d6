/*
 * Binds the item_billing_address layout, a ConstraintLayout with two UWTextViews and two
 * ImageViews, to public final fields. The layout comes from this package's R, while the child IDs
 * come from ca.torratec.app.R. Both inflate overloads funnel into bind, which checks the four
 * children in order and throws on the first one it cannot find.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneto.app.R;
import com.fenneto.app.view.uwtext.UWTextView;

public final class ItemBillingAddressBinding implements ViewBinding {
    public final UWTextView billingAddress;
    public final UWTextView billingName;
    public final ImageView imageView3;
    public final ImageView ssArrow;
    private final ConstraintLayout rootView;

    private ItemBillingAddressBinding(ConstraintLayout rootView, UWTextView billingAddress, UWTextView billingName, ImageView imageView3, ImageView ssArrow) {
        this.rootView = rootView;
        this.billingAddress = billingAddress;
        this.billingName = billingName;
        this.imageView3 = imageView3;
        this.ssArrow = ssArrow;
    }

    public static ItemBillingAddressBinding bind(View rootView) {
        // i is reassigned before every lookup so the exception can report the exact missing view.
        // For instance, if only imageView3 is absent, the first two checks pass, i holds
        // imageView3's ID, and the message names it.
        int i = ca.torratec.app.R.id.billingAddress;
        UWTextView billingAddress = (UWTextView) ViewBindings.findChildViewById(rootView, ca.torratec.app.R.id.billingAddress);
        if (billingAddress != null) {
            i = ca.torratec.app.R.id.billingName;
            UWTextView billingName = (UWTextView) ViewBindings.findChildViewById(rootView, ca.torratec.app.R.id.billingName);
            if (billingName != null) {
                i = ca.torratec.app.R.id.imageView3;
                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(rootView, ca.torratec.app.R.id.imageView3);
                if (imageView3 != null) {
                    i = ca.torratec.app.R.id.ssArrow;
                    ImageView ssArrow = (ImageView) ViewBindings.findChildViewById(rootView, ca.torratec.app.R.id.ssArrow);
                    if (ssArrow != null) {
                        // All four children have been found when this runs; only then is the root
                        // cast to ConstraintLayout, which throws ClassCastException for any other
                        // root type.
                        return new ItemBillingAddressBinding((ConstraintLayout) rootView, billingAddress, billingName, imageView3, ssArrow);
                    }
                }
            }
        }
        // Reached only through a null lookup; getResourceName turns the stored ID into the
        // resource name shown in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    public static ItemBillingAddressBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemBillingAddressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating unattached but with the parent keeps the parent's layout parameters.
        // attachToParent true then needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.item_billing_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}

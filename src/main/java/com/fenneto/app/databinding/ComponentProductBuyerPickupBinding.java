/*
 * Binds the product buyer pickup layout: a LinearLayout root with three UWTextView children for
 * distance, free price and pickup location. inflate ends in bind, which resolves the three labels
 * in order and throws on the first missing id.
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

import com.fenneto.app.R;
import com.fenneto.app.view.uwtext.UWTextView;

/**
 * Holds only view references and sets no text itself.
 */
public final class ComponentProductBuyerPickupBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final UWTextView distanceLabel;

    @NonNull
    public final UWTextView freePriceLabel;

    @NonNull
    public final UWTextView pickupLocationLabel;

    private ComponentProductBuyerPickupBinding(@NonNull LinearLayout rootView,
            @NonNull UWTextView distanceLabel, @NonNull UWTextView freePriceLabel,
            @NonNull UWTextView pickupLocationLabel) {
        this.rootView = rootView;
        this.distanceLabel = distanceLabel;
        this.freePriceLabel = freePriceLabel;
        this.pickupLocationLabel = pickupLocationLabel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ComponentProductBuyerPickupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ComponentProductBuyerPickupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated against parent for layout params, but the inflater never attaches it.
        View root = inflater.inflate(R.layout.component_product_buyer_pickup, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ComponentProductBuyerPickupBinding bind(@NonNull View rootView) {
        // On the first missing child view, break out and report its id.
        int id;
        // Exits on the first null lookup and checks no later ids, so a layout missing two labels
        // reports only the earlier one, e.g. distanceLabel before pickupLocationLabel.
        missingId: {
            // Recorded before the lookup so the error path knows which id failed.
            id = ca.torratec.app.R.id.distanceLabel;
            UWTextView distanceLabel = ViewBindings.findChildViewById(rootView, id);
            if (distanceLabel == null) {
                break missingId;
            }

            id = ca.torratec.app.R.id.freePriceLabel;
            UWTextView freePriceLabel = ViewBindings.findChildViewById(rootView, id);
            if (freePriceLabel == null) {
                break missingId;
            }

            id = ca.torratec.app.R.id.pickupLocationLabel;
            UWTextView pickupLocationLabel = ViewBindings.findChildViewById(rootView, id);
            if (pickupLocationLabel == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new ComponentProductBuyerPickupBinding((LinearLayout) rootView, distanceLabel,
                    freePriceLabel, pickupLocationLabel);
        }
        // The message gives the resource name of the missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

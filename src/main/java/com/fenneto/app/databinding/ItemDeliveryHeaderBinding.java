/*
 * Binds the item_delivery_header layout, a LinearLayout root holding two text views, subtitle and
 * title, which bind looks up by id and which the inflate methods reach by inflating the layout,
 * optionally attaching it to a parent, and passing the result to bind.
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

public final class ItemDeliveryHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final UWTextView subtitle;
    @NonNull
    public final UWTextView title;

    private ItemDeliveryHeaderBinding(@NonNull LinearLayout rootView, @NonNull UWTextView subtitle, @NonNull UWTextView title) {
        this.rootView = rootView;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemDeliveryHeaderBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemDeliveryHeaderBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent is used only for layout params; the root is attached separately below so that
        // bind always receives the inflated view itself, and attachToParent true with a null
        // viewGroup throws at addView.
        View view = layoutInflater.inflate(R.layout.item_delivery_header, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ItemDeliveryHeaderBinding bind(@NonNull View view) {
        // i tracks which id is being searched for; if subtitle is found but title is not, i
        // already holds the title id when the throw builds its message.
        int i = ca.torratec.app.R.id.subtitle;
        UWTextView subtitle = (UWTextView) ViewBindings.findChildViewById(view, ca.torratec.app.R.id.subtitle);
        if (subtitle != null) {
            i = com.facebook.R.id.title;
            UWTextView title = (UWTextView) ViewBindings.findChildViewById(view, com.facebook.R.id.title);
            if (title != null) {
                // Casting the root to LinearLayout throws ClassCastException if the layout's root
                // is of another type.
                return new ItemDeliveryHeaderBinding((LinearLayout) view, subtitle, title);
            }
        }
        // getResourceName turns the id left in i into a readable name such as package:id/subtitle
        // for the error text.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}

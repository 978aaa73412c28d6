/*
 * Binds the item_empty_item layout, a CardView root holding one text view named label, which bind
 * finds by id before building the binding; the inflate methods inflate the layout, optionally
 * attach it, and delegate to bind.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneto.app.R;
import com.fenneto.app.view.uwtext.UWTextView;

public final class ItemEmptyItemBinding implements ViewBinding {
    @NonNull
    public final UWTextView label;
    @NonNull
    private final CardView rootView;

    private ItemEmptyItemBinding(@NonNull CardView rootView, @NonNull UWTextView label) {
        this.rootView = rootView;
        this.label = label;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemEmptyItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemEmptyItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot stays false so the inflated root, not the parent, reaches bind; attaching
        // is done afterwards, and asking for it with a null viewGroup throws NullPointerException.
        View view = layoutInflater.inflate(R.layout.item_empty_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ItemEmptyItemBinding bind(@NonNull View view) {
        // With only one view to find there is no tracking variable; the label id is used directly
        // in the error message below.
        UWTextView label = (UWTextView) ViewBindings.findChildViewById(view, ca.torratec.app.R.id.label);
        if (label != null) {
            // Casting the root throws ClassCastException if the layout's root is not a CardView.
            return new ItemEmptyItemBinding((CardView) view, label);
        }
        // Reached only when no view with the label id exists below the root; the message carries
        // its full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ca.torratec.app.R.id.label)));
    }
}

/*
 * Holds typed references to the two required children of the item_add_product_fragment_parcel
 * layout, a LinearLayout named container and an error label. The inflate overloads build the
 * layout and pass its root to bind. bind looks up both children in turn and either builds the
 * binding or throws, naming the first child it could not find.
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

public final class ItemAddProductFragmentParcelBinding implements ViewBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final UWTextView parcelErrorLabel;
    /**
     * Returned by getRoot; bind casts the incoming view to LinearLayout, so another root type
     * fails with a ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    private ItemAddProductFragmentParcelBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container, @NonNull UWTextView parcelErrorLabel) {
        this.rootView = rootView;
        this.container = container;
        this.parcelErrorLabel = parcelErrorLabel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Delegates with no parent and attachToParent false, so the returned root is detached.
     */
    @NonNull
    public static ItemAddProductFragmentParcelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAddProductFragmentParcelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout parameters here; attaching happens separately below, and
        // parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_add_product_fragment_parcel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id tracks the lookup in progress, so if container is found but parcelErrorLabel is not, the
     * exception reports the parcelErrorLabel id.
     */
    @NonNull
    public static ItemAddProductFragmentParcelBinding bind(@NonNull View rootView) {
        int id = ca.torratec.app.R.id.container;
        LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(rootView, ca.torratec.app.R.id.container);
        if (container != null) {
            id = ca.torratec.app.R.id.parcelErrorLabel;
            UWTextView parcelErrorLabel = (UWTextView) ViewBindings.findChildViewById(rootView, ca.torratec.app.R.id.parcelErrorLabel);
            if (parcelErrorLabel != null) {
                return new ItemAddProductFragmentParcelBinding((LinearLayout) rootView, container, parcelErrorLabel);
            }
        }
        // Runs only after a failed lookup; the int id is turned into its resource name for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

/*
 * Holds a typed reference to the single required child of the item_add_product_fragment_postnl
 * layout, a text view named title, together with the LinearLayout root. The inflate overloads
 * create the view tree and pass its root to bind, which either returns the binding or throws if
 * title cannot be found.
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

public final class ItemAddProductFragmentPostnlBinding implements ViewBinding {
    @NonNull
    public final UWTextView title;
    @NonNull
    private final LinearLayout rootView;

    /**
     * Private; only bind calls it, once title has been found non-null.
     */
    private ItemAddProductFragmentPostnlBinding(@NonNull LinearLayout rootView, @NonNull UWTextView title) {
        this.rootView = rootView;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemAddProductFragmentPostnlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAddProductFragmentPostnlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_add_product_fragment_postnl, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * With only one lookup there is no id variable; the same id is used for the search and for the
     * error message.
     */
    @NonNull
    public static ItemAddProductFragmentPostnlBinding bind(@NonNull View rootView) {
        // The title id is read from another library's R class rather than the app's own.
        UWTextView title = (UWTextView) ViewBindings.findChildViewById(rootView, com.facebook.R.id.title);
        if (title != null) {
            return new ItemAddProductFragmentPostnlBinding((LinearLayout) rootView, title);
        }
        // Reached only when title is absent; getResourceName turns the int id into its resource
        // name and throws if the id is unknown.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(com.facebook.R.id.title)));
    }
}

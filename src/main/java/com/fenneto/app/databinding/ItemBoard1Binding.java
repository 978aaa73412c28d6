/*
 * Binds the item_board_1 layout, whose root is itself the single ImageView. bind checks and casts
 * that root, and each inflate overload ends in bind.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.fenneto.app.R;

import java.util.Objects;

public final class ItemBoard1Binding implements ViewBinding {
    public final ImageView image1;
    private final ImageView rootView;

    private ItemBoard1Binding(ImageView rootView, ImageView image1) {
        this.rootView = rootView;
        this.image1 = image1;
    }

    public static ItemBoard1Binding bind(View rootView) {
        // A null root fails here with a message naming rootView. A non-ImageView root fails at the
        // cast below with ClassCastException.
        Objects.requireNonNull(rootView, "rootView");
        ImageView imageView = (ImageView) rootView;
        // The same view is passed twice, so image1 and getRoot return one and the same ImageView.
        return new ItemBoard1Binding(imageView, imageView);
    }

    public static ItemBoard1Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemBoard1Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent true requires a non-null parent, because addView is called on it
        // directly.
        View root = inflater.inflate(R.layout.item_board_1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public ImageView getRoot() {
        return this.rootView;
    }
}

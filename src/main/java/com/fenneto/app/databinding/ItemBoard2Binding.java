/*
 * Binds the item_board_2 layout, a LinearLayout holding two ImageViews, to public final fields.
 * IDs and layout both come from this package's R, and the layout IDs image_1 and image_2 map to
 * the fields image1 and image2. Both inflate overloads end in bind, which throws on the first
 * image it cannot find.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneto.app.R;

public final class ItemBoard2Binding implements ViewBinding {
    public final ImageView image1;
    public final ImageView image2;
    private final LinearLayout rootView;

    private ItemBoard2Binding(LinearLayout rootView, ImageView image1, ImageView image2) {
        this.rootView = rootView;
        this.image1 = image1;
        this.image2 = image2;
    }

    public static ItemBoard2Binding bind(View rootView) {
        // i tracks the ID being looked up. If image_1 is found but image_2 is not, i holds
        // image_2's ID, and the thrown message names it.
        int i = R.id.image_1;
        ImageView image1 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.image_1);
        if (image1 != null) {
            i = R.id.image_2;
            ImageView image2 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.image_2);
            if (image2 != null) {
                return new ItemBoard2Binding((LinearLayout) rootView, image1, image2);
            }
        }
        // Reached only when a lookup returned null; the message carries the resource name of the
        // ID left in i.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    public static ItemBoard2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemBoard2Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout parameters only. The view is attached by addView below, which
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_board_2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }
}

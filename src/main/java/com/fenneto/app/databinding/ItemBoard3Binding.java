/*
 * Binds the item_board_3 layout, a LinearLayout with two SquareImageViews and one ImageView, to
 * public final fields. Layout and IDs both come from this package's R. Each inflate overload
 * inflates unattached, attaches on request and calls bind, which resolves image_1 to image_3 in
 * order and throws a NullPointerException naming the first one missing.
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
import com.fenneto.app.view.SquareImageView;

public final class ItemBoard3Binding implements ViewBinding {
    public final SquareImageView image1;
    public final SquareImageView image2;
    /**
     * Unlike the first two images, this one is typed only as ImageView, so the layout's third
     * image need not be a SquareImageView.
     */
    public final ImageView image3;
    private final LinearLayout rootView;

    private ItemBoard3Binding(LinearLayout rootView, SquareImageView image1, SquareImageView image2, ImageView image3) {
        this.rootView = rootView;
        this.image1 = image1;
        this.image2 = image2;
        this.image3 = image3;
    }

    public static ItemBoard3Binding bind(View rootView) {
        // i is updated before each lookup. A layout lacking image_3 passes the first two checks,
        // and the exception then names image_3.
        int i = R.id.image_1;
        SquareImageView image1 = (SquareImageView) ViewBindings.findChildViewById(rootView, R.id.image_1);
        if (image1 != null) {
            i = R.id.image_2;
            SquareImageView image2 = (SquareImageView) ViewBindings.findChildViewById(rootView, R.id.image_2);
            if (image2 != null) {
                i = R.id.image_3;
                ImageView image3 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.image_3);
                if (image3 != null) {
                    return new ItemBoard3Binding((LinearLayout) rootView, image1, image2, image3);
                }
            }
        }
        // getResourceName turns the ID left in i into a readable name for the message; this line
        // runs only after a failed lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    public static ItemBoard3Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemBoard3Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent true with a null parent fails on addView, since the parent is used
        // directly.
        View root = inflater.inflate(R.layout.item_board_3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }
}

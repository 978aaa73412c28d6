/*
 * Binds the item_board_4 layout, a LinearLayout with four SquareImageViews, to public final fields
 * image1 to image4, matched to IDs image_1 to image_4 from this package's R. Both inflate
 * overloads inflate the layout unattached, attach it only on request, and end in bind. bind checks
 * the four images in order and throws a NullPointerException naming the first one missing, so it
 * never returns a binding with a null field.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneto.app.R;
import com.fenneto.app.view.SquareImageView;

public final class ItemBoard4Binding implements ViewBinding {
    public final SquareImageView image1;
    public final SquareImageView image2;
    public final SquareImageView image3;
    public final SquareImageView image4;
    private final LinearLayout rootView;

    private ItemBoard4Binding(LinearLayout rootView, SquareImageView image1, SquareImageView image2, SquareImageView image3, SquareImageView image4) {
        this.rootView = rootView;
        this.image1 = image1;
        this.image2 = image2;
        this.image3 = image3;
        this.image4 = image4;
    }

    public static ItemBoard4Binding bind(View rootView) {
        // i always holds the ID being looked up. If image_1 and image_2 are found but image_3 is
        // missing, i holds image_3's ID, and the message names image_3; image_4 is then never
        // looked up.
        int i = R.id.image_1;
        SquareImageView image1 = (SquareImageView) ViewBindings.findChildViewById(rootView, R.id.image_1);
        if (image1 != null) {
            i = R.id.image_2;
            SquareImageView image2 = (SquareImageView) ViewBindings.findChildViewById(rootView, R.id.image_2);
            if (image2 != null) {
                i = R.id.image_3;
                SquareImageView image3 = (SquareImageView) ViewBindings.findChildViewById(rootView, R.id.image_3);
                if (image3 != null) {
                    i = R.id.image_4;
                    SquareImageView image4 = (SquareImageView) ViewBindings.findChildViewById(rootView, R.id.image_4);
                    if (image4 != null) {
                        // Runs only once all four images are found; the root is cast to
                        // LinearLayout here, and any other root type throws ClassCastException.
                        return new ItemBoard4Binding((LinearLayout) rootView, image1, image2, image3, image4);
                    }
                }
            }
        }
        // getResourceName converts the numeric ID left in i into the resource name that the
        // message reports.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    public static ItemBoard4Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemBoard4Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent gives layout parameters without attaching the view. The explicit addView
        // below then attaches it, and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_board_4, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }
}

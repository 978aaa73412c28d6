/*
 * Binds the item_bid_product layout, a ConstraintLayout with two ImageViews, a plain separator
 * View and three UWTextViews, to public final fields. Both inflate overloads inflate the layout
 * unattached, attach it on request and pass it to bind. bind resolves the six children in a fixed
 * order against IDs from ca.torratec.app.R and throws a NullPointerException naming the first
 * missing one.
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

public final class ItemBidProductBinding implements ViewBinding {
    public final ImageView imgArrow;
    public final ImageView ivPhoto;
    public final View separatorBottom;
    public final UWTextView tvPrice;
    public final UWTextView tvSize;
    public final UWTextView tvTitle;
    private final ConstraintLayout rootView;

    private ItemBidProductBinding(ConstraintLayout rootView, ImageView imgArrow, ImageView ivPhoto, View separatorBottom, UWTextView tvPrice, UWTextView tvSize, UWTextView tvTitle) {
        this.rootView = rootView;
        this.imgArrow = imgArrow;
        this.ivPhoto = ivPhoto;
        this.separatorBottom = separatorBottom;
        this.tvPrice = tvPrice;
        this.tvSize = tvSize;
        this.tvTitle = tvTitle;
    }

    public static ItemBidProductBinding bind(View rootView) {
        // Declared up front because it is assigned inside the ivPhoto condition below, not on a
        // line of its own.
        View separatorBottom;
        // i is advanced before each lookup so the final exception message names whichever view was
        // not found.
        int i = ca.torratec.app.R.id.imgArrow;
        ImageView imgArrow = (ImageView) ViewBindings.findChildViewById(rootView, ca.torratec.app.R.id.imgArrow);
        if (imgArrow != null) {
            i = ca.torratec.app.R.id.ivPhoto;
            ImageView ivPhoto = (ImageView) ViewBindings.findChildViewById(rootView, ca.torratec.app.R.id.ivPhoto);
            // The && short-circuits, so when ivPhoto is null the separator lookup never runs and i
            // still holds ivPhoto's ID. Only when ivPhoto exists is i moved to separatorBottom's
            // ID and that view looked up. The separator is kept as an untyped View, so no cast is
            // applied to it.
            if (ivPhoto != null && (separatorBottom = ViewBindings.findChildViewById(rootView, (i = ca.torratec.app.R.id.separatorBottom))) != null) {
                i = ca.torratec.app.R.id.tvPrice;
                UWTextView tvPrice = (UWTextView) ViewBindings.findChildViewById(rootView, ca.torratec.app.R.id.tvPrice);
                if (tvPrice != null) {
                    i = ca.torratec.app.R.id.tvSize;
                    UWTextView tvSize = (UWTextView) ViewBindings.findChildViewById(rootView, ca.torratec.app.R.id.tvSize);
                    if (tvSize != null) {
                        i = ca.torratec.app.R.id.tvTitle;
                        UWTextView tvTitle = (UWTextView) ViewBindings.findChildViewById(rootView, ca.torratec.app.R.id.tvTitle);
                        if (tvTitle != null) {
                            return new ItemBidProductBinding((ConstraintLayout) rootView, imgArrow, ivPhoto, separatorBottom, tvPrice, tvSize, tvTitle);
                        }
                    }
                }
            }
        }
        // getResourceName converts the ID left in i into a readable name. For example, a missing
        // tvSize leaves i at tvSize's ID, and the message names it.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    public static ItemBidProductBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemBidProductBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only provides layout parameters here. attachToParent true with a null parent
        // fails on addView.
        View root = inflater.inflate(R.layout.item_bid_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}

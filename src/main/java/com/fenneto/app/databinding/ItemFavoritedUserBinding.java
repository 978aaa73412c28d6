/*
 * Binds the item_favorited_user layout: a ConstraintLayout root holding an arrow image, a photo, a
 * bottom separator and three text views for title, size and price. Callers inflate through the
 * inflate methods or hand an inflated view to bind. bind searches the six children in the order
 * imgArrow, ivPhoto, separatorBottom, tvPrice, tvSize, tvTitle and builds the binding only when
 * all are present; otherwise it throws, naming the first one missing. Fields are final and set
 * once, so each binding stays tied to one inflated row.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneto.app.R;
import com.fenneto.app.view.uwtext.UWTextView;

public final class ItemFavoritedUserBinding implements ViewBinding {
    @NonNull
    public final ImageView imgArrow;
    @NonNull
    public final ImageView ivPhoto;
    /**
     * Private, reached through getRoot, and typed ConstraintLayout because bind casts the root to
     * that type.
     */
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Kept as a plain View; bind performs no cast for it, so any view type with this id is
     * accepted.
     */
    @NonNull
    public final View separatorBottom;
    @NonNull
    public final UWTextView tvPrice;
    @NonNull
    public final UWTextView tvSize;
    @NonNull
    public final UWTextView tvTitle;

    private ItemFavoritedUserBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgArrow, @NonNull ImageView ivPhoto, @NonNull View separatorBottom, @NonNull UWTextView tvPrice, @NonNull UWTextView tvSize, @NonNull UWTextView tvTitle) {
        this.rootView = rootView;
        this.imgArrow = imgArrow;
        this.ivPhoto = ivPhoto;
        this.separatorBottom = separatorBottom;
        this.tvPrice = tvPrice;
        this.tvSize = tvSize;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemFavoritedUserBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemFavoritedUserBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so the inflated root, not the parent, is passed to bind; attaching
        // follows separately, and asking for it with a null viewGroup throws NullPointerException.
        View view = layoutInflater.inflate(R.layout.item_favorited_user, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ItemFavoritedUserBinding bind(@NonNull View view) {
        // i records the id being searched before each lookup; for example, with imgArrow, ivPhoto
        // and separatorBottom present but tvPrice absent, the error names tvPrice and tvSize and
        // tvTitle are never searched.
        int i = ca.torratec.app.R.id.imgArrow;
        ImageView imgArrow = (ImageView) ViewBindings.findChildViewById(view, ca.torratec.app.R.id.imgArrow);
        if (imgArrow != null) {
            i = ca.torratec.app.R.id.ivPhoto;
            ImageView ivPhoto = (ImageView) ViewBindings.findChildViewById(view, ca.torratec.app.R.id.ivPhoto);
            if (ivPhoto != null) {
                i = ca.torratec.app.R.id.separatorBottom;
                // No cast here, unlike the image and text lookups, which throw ClassCastException
                // when the view with their id has a different type.
                View separatorBottom = ViewBindings.findChildViewById(view, ca.torratec.app.R.id.separatorBottom);
                if (separatorBottom != null) {
                    i = ca.torratec.app.R.id.tvPrice;
                    UWTextView tvPrice = (UWTextView) ViewBindings.findChildViewById(view, ca.torratec.app.R.id.tvPrice);
                    if (tvPrice != null) {
                        i = ca.torratec.app.R.id.tvSize;
                        UWTextView tvSize = (UWTextView) ViewBindings.findChildViewById(view, ca.torratec.app.R.id.tvSize);
                        if (tvSize != null) {
                            i = ca.torratec.app.R.id.tvTitle;
                            UWTextView tvTitle = (UWTextView) ViewBindings.findChildViewById(view, ca.torratec.app.R.id.tvTitle);
                            if (tvTitle != null) {
                                // Casting the root throws ClassCastException if the layout's root
                                // is not a ConstraintLayout.
                                return new ItemFavoritedUserBinding((ConstraintLayout) view, imgArrow, ivPhoto, separatorBottom, tvPrice, tvSize, tvTitle);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a search returned null; getResourceName turns the id in i into a full
        // name such as package:id/tvPrice for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}

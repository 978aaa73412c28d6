/*
 * Binds the new product item layout, a ConstraintLayout holding seven required children: a like
 * button and its background view, the product image, and text views for brand, price, size and
 * status. Both inflate overloads lead into bind, which resolves every child in a fixed order and
 * either returns a complete binding or throws naming the first absent ID. Fields are final and set
 * once, so a binding always refers to the views of one inflated layout.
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

import com.mikepenz.iconics.view.IconicsImageView;
import com.fenneto.app.R;
import com.fenneto.app.view.uwtext.UWTextView;

public final class ItemProductNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View btnLikeBg;

  @NonNull
  public final ImageView imgProductImage;

  @NonNull
  public final IconicsImageView likeBtn;

  @NonNull
  public final UWTextView tvProductBrand;

  @NonNull
  public final UWTextView tvProductPrice;

  @NonNull
  public final UWTextView tvProductSize;

  @NonNull
  public final UWTextView txtStatus;

  private ItemProductNewBinding(@NonNull ConstraintLayout rootView, @NonNull View btnLikeBg,
      @NonNull ImageView imgProductImage, @NonNull IconicsImageView likeBtn,
      @NonNull UWTextView tvProductBrand, @NonNull UWTextView tvProductPrice,
      @NonNull UWTextView tvProductSize, @NonNull UWTextView txtStatus) {
    this.rootView = rootView;
    this.btnLikeBg = btnLikeBg;
    this.imgProductImage = imgProductImage;
    this.likeBtn = likeBtn;
    this.tvProductBrand = tvProductBrand;
    this.tvProductPrice = tvProductPrice;
    this.tvProductSize = tvProductSize;
    this.txtStatus = txtStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductNewBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes no parent, so the root gets no layout params from the inflater
    // and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the item root itself, which is what bind
    // needs; attaching happens in the next step only when requested.
    View root = inflater.inflate(R.layout.item_product_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductNewBinding bind(@NonNull View rootView) {
    int id;
    // The seven lookups run in field order and whichever fails first sets the reported ID; if both
    // likeBtn and txtStatus are missing, only likeBtn is named.
    missingId: {
      id = R.id.btnLikeBg;
      View btnLikeBg = ViewBindings.findChildViewById(rootView, id);
      if (btnLikeBg == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.imgProductImage;
      ImageView imgProductImage = ViewBindings.findChildViewById(rootView, id);
      if (imgProductImage == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.likeBtn;
      IconicsImageView likeBtn = ViewBindings.findChildViewById(rootView, id);
      if (likeBtn == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.tvProductBrand;
      UWTextView tvProductBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvProductBrand == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.tvProductPrice;
      UWTextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.tvProductSize;
      UWTextView tvProductSize = ViewBindings.findChildViewById(rootView, id);
      if (tvProductSize == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.txtStatus;
      UWTextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemProductNewBinding((ConstraintLayout) rootView, btnLikeBg, imgProductImage,
          likeBtn, tvProductBrand, tvProductPrice, tvProductSize, txtStatus);
    }
    // This point is reached only through a break, so id always holds an ID that was searched for;
    // getResourceName turns it into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

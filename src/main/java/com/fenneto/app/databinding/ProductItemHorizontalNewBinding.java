/*
 * Binds product_item_horizontal_new, whose root is a ConstraintLayout rather than a CardView. It
 * exposes seven children: a plain View btnLikeBg, an ImageView, the IconicsImageView likeBtn, and
 * the UWTextViews tvProductBrand, tvProductPrice, tvProductSize and txtStatus. inflate turns the
 * layout into a tree and passes it to bind. bind checks each id in turn and either builds the
 * binding with every field set or throws, naming the first missing id. Because the fields are
 * final and filled once, a binding stays tied to the one tree it was built from, and a new tree
 * needs a new bind call.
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

public final class ProductItemHorizontalNewBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to ConstraintLayout, so the layout's top
   * element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so a view of any class under this id satisfies the lookup.
   */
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

  private ProductItemHorizontalNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View btnLikeBg, @NonNull ImageView imgProductImage,
      @NonNull IconicsImageView likeBtn, @NonNull UWTextView tvProductBrand,
      @NonNull UWTextView tvProductPrice, @NonNull UWTextView tvProductSize,
      @NonNull UWTextView txtStatus) {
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
  public static ProductItemHorizontalNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductItemHorizontalNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The root joins it through addView below when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.product_item_horizontal_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductItemHorizontalNewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Seven lookups in field order, stopping at the first null. For example, if tvProductPrice is
    // missing, the exception names it and tvProductSize and txtStatus are never searched.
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
      // The result is assigned to an IconicsImageView variable. A view of another class under
      // likeBtn therefore throws ClassCastException instead of the missing-view message.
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

      // The cast to ConstraintLayout happens only after every child is found. A different root
      // class fails here.
      return new ProductItemHorizontalNewBinding((ConstraintLayout) rootView, btnLikeBg,
          imgProductImage, likeBtn, tvProductBrand, tvProductPrice, tvProductSize, txtStatus);
    }
    // The message is built from the last id tried, turned into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

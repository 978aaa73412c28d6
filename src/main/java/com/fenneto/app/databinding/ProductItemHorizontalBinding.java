/*
 * Binds product_item_horizontal, a CardView whose five required children are an IconicsImageView
 * favorite, an ImageView, and the price, size and status UWTextViews. Creation goes through
 * inflate into bind, and bind alone decides whether a tree is complete. It returns a binding with
 * every field set or throws, never a binding with a null field. Unlike ProductItemBinding, this
 * binding has no barrier, oldPrice or productInfo, and its imageView field is a plain ImageView.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mikepenz.iconics.view.IconicsImageView;
import com.fenneto.app.R;
import com.fenneto.app.view.uwtext.UWTextView;

public final class ProductItemHorizontalBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final IconicsImageView favorite;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final UWTextView price;

  @NonNull
  public final UWTextView size;

  @NonNull
  public final UWTextView status;

  private ProductItemHorizontalBinding(@NonNull CardView rootView,
      @NonNull IconicsImageView favorite, @NonNull ImageView imageView, @NonNull UWTextView price,
      @NonNull UWTextView size, @NonNull UWTextView status) {
    this.rootView = rootView;
    this.favorite = favorite;
    this.imageView = imageView;
    this.price = price;
    this.size = size;
    this.status = status;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductItemHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductItemHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params.
    // addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.product_item_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductItemHorizontalBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Lookups go favorite, imageView, price, size, status. The first missing one ends the block,
    // so if both price and status are absent, only price is named.
    missingId: {
      id = ca.torratec.app.R.id.favorite;
      IconicsImageView favorite = ViewBindings.findChildViewById(rootView, id);
      if (favorite == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.imageView;
      // Typed as ImageView, so any ImageView subclass under this id is accepted.
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.price;
      UWTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.size;
      UWTextView size = ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.status;
      UWTextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // Reached only when all five children exist. A root that is not a CardView throws
      // ClassCastException here.
      return new ProductItemHorizontalBinding((CardView) rootView, favorite, imageView, price, size,
          status);
    }
    // The message uses the id of the lookup that failed, resolved to its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

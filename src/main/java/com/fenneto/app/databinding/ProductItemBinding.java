/*
 * Binds the product_item layout: a CardView root holding a Barrier, an IconicsImageView favorite,
 * an AppCompatImageView, four UWTextViews and a plain View under productInfo. inflate creates the
 * tree and defers to bind. bind finds all eight children by id and either returns a binding whose
 * fields are all non-null or throws, naming the first id it could not find. The fields are final
 * and public, so callers read them directly instead of searching the tree again.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mikepenz.iconics.view.IconicsImageView;
import com.fenneto.app.R;
import com.fenneto.app.view.uwtext.UWTextView;

public final class ProductItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to CardView, so the layout's top element must
   * be a CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final IconicsImageView favorite;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final UWTextView oldPrice;

  @NonNull
  public final UWTextView price;

  /**
   * Typed as plain View, so a view of any class under this id satisfies the lookup.
   */
  @NonNull
  public final View productInfo;

  @NonNull
  public final UWTextView size;

  @NonNull
  public final UWTextView status;

  private ProductItemBinding(@NonNull CardView rootView, @NonNull Barrier barrier,
      @NonNull IconicsImageView favorite, @NonNull AppCompatImageView imageView,
      @NonNull UWTextView oldPrice, @NonNull UWTextView price, @NonNull View productInfo,
      @NonNull UWTextView size, @NonNull UWTextView status) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.favorite = favorite;
    this.imageView = imageView;
    this.oldPrice = oldPrice;
    this.price = price;
    this.productInfo = productInfo;
    this.size = size;
    this.status = status;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params. Attaching happens below when attachToParent is true,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Eight lookups run in field order, and the first null jumps past the return to the exception.
    // For example, a missing oldPrice leaves id at R.id.oldPrice, and price, productInfo, size and
    // status are never searched.
    missingId: {
      id = R.id.barrier;
      // Barrier is a ConstraintLayout helper view, but it still has to be present under this id,
      // and a missing one fails bind like any other child.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.favorite;
      IconicsImageView favorite = ViewBindings.findChildViewById(rootView, id);
      if (favorite == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.oldPrice;
      UWTextView oldPrice = ViewBindings.findChildViewById(rootView, id);
      if (oldPrice == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.price;
      UWTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.productInfo;
      View productInfo = ViewBindings.findChildViewById(rootView, id);
      if (productInfo == null) {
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

      // The cast to CardView runs only after all eight lookups succeed. A different root class
      // throws ClassCastException here.
      return new ProductItemBinding((CardView) rootView, barrier, favorite, imageView, oldPrice,
          price, productInfo, size, status);
    }
    // getResourceName turns the failed id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

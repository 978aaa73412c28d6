/*
 * Binds the add_to_outlet_product_item layout, whose root is a CardView, to five typed child
 * views: an icon text view, an image and three text views. inflate inflates the layout, optionally
 * attaches it to a parent, and passes the root to bind. bind resolves every child by id and either
 * returns a complete binding or throws, naming the first id it could not find.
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

import com.mikepenz.iconics.view.IconicsTextView;
import com.fenneto.app.R;
import com.fenneto.app.view.uwtext.UWTextView;

public final class AddToOutletProductItemBinding implements ViewBinding {
  /**
   * bind casts the incoming view to CardView, so the layout's top element must be a CardView for
   * binding to succeed.
   */
  @NonNull
  private final CardView rootView;

  /**
   * An IconicsTextView from the iconics library, which can render icon-font glyphs inside its
   * text.
   */
  @NonNull
  public final IconicsTextView check;

  @NonNull
  public final UWTextView discount;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final UWTextView newPrice;

  @NonNull
  public final UWTextView price;

  private AddToOutletProductItemBinding(@NonNull CardView rootView,
      @NonNull IconicsTextView check, @NonNull UWTextView discount, @NonNull ImageView imageView,
      @NonNull UWTextView newPrice, @NonNull UWTextView price) {
    this.rootView = rootView;
    this.check = check;
    this.discount = discount;
    this.imageView = imageView;
    this.newPrice = newPrice;
    this.price = price;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AddToOutletProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the card is not attached and its root layout_ attributes are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddToOutletProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false gives the card layout params from parent without
    // adding it yet.
    View root = inflater.inflate(R.layout.add_to_outlet_product_item, parent, false);
    // A true attachToParent with a null parent fails here with NullPointerException, before any
    // lookup runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddToOutletProductItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checks follow field order. With check and price both missing, check is the id reported.
      id = R.id.check;
      IconicsTextView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.discount;
      UWTextView discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.newPrice;
      UWTextView newPrice = ViewBindings.findChildViewById(rootView, id);
      if (newPrice == null) {
        break missingId;
      }

      id = R.id.price;
      UWTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // Reached only after all five views were found, so no field of the result is null.
      return new AddToOutletProductItemBinding((CardView) rootView, check, discount, imageView,
          newPrice, price);
    }
    // getResourceName maps the failing integer id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

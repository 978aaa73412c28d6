/*
 * Holds the typed child views of the item_cart_product layout: action, image, name, price and
 * size. Inflation goes through the parent-aware inflate overload into bind. bind resolves the five
 * children in that order and builds the binding only when all are found. The ids are taken from
 * resource classes of more than one package, so each must exist in the inflated tree under the
 * exact id value used here.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneto.app.R;
import com.fenneto.app.view.uwtext.UWTextView;

public final class ItemCartProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout action;

  @NonNull
  public final ImageView image;

  @NonNull
  public final UWTextView name;

  @NonNull
  public final UWTextView price;

  @NonNull
  public final UWTextView size;

  private ItemCartProductBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout action,
      @NonNull ImageView image, @NonNull UWTextView name, @NonNull UWTextView price,
      @NonNull UWTextView size) {
    this.rootView = rootView;
    this.action = action;
    this.image = image;
    this.name = name;
    this.price = price;
    this.size = size;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartProductBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no layout params to apply, so the layout_ attributes on
    // the root are ignored until the view is added to a parent that supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout params here. Attaching happens separately
    // below, and a null parent with attachToParent true throws on addView.
    View root = inflater.inflate(R.layout.item_cart_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartProductBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null. For example, if action and image are
    // found but name is missing, id still holds the name id and the exception text names that
    // resource.
    missingId: {
      id = ca.torratec.app.R.id.action;
      FrameLayout action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = com.facebook.R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.name;
      UWTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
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

      // The root is cast only after every child lookup succeeds, so a root of the wrong type
      // surfaces as a ClassCastException rather than as the missing-view message.
      return new ItemCartProductBinding((LinearLayout) rootView, action, image, name, price, size);
    }
    // Resolves the numeric id to its full resource name, so the message says which view is missing
    // instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

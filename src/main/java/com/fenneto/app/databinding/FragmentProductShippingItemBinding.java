/*
 * Binds the shipping-item layout: a linear-layout root holding a nested container and a single
 * text label. Inflation goes through bind, which must find both children or throws a
 * NullPointerException naming the first absent id.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneto.app.R;
import com.fenneto.app.view.uwtext.UWTextView;

public final class FragmentProductShippingItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike the root, this is a child looked up by id, so it is a different LinearLayout from the
   * one getRoot() returns.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final UWTextView shippingFromLabel;

  private FragmentProductShippingItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull UWTextView shippingFromLabel) {
    this.rootView = rootView;
    this.container = container;
    this.shippingFromLabel = shippingFromLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductShippingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductShippingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attachToRoot stays false, so attaching is a
    // separate, explicit step.
    View root = inflater.inflate(R.layout.fragment_product_shipping_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductShippingItemBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so a missing one can be named in the error.
    int id;
    // The container is checked first, so if both children are missing only its id is reported;
    // shippingFromLabel is never looked up in that case.
    missingId: {
      id = ca.torratec.app.R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.shippingFromLabel;
      UWTextView shippingFromLabel = ViewBindings.findChildViewById(rootView, id);
      if (shippingFromLabel == null) {
        break missingId;
      }

      return new FragmentProductShippingItemBinding((LinearLayout) rootView, container,
          shippingFromLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

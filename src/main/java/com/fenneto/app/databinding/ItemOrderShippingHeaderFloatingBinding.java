/*
 * Wraps the inflated floating shipping header layout, whose root is a CardView, and exposes its
 * icon and label children as final fields. Both inflate methods build the view tree and pass its
 * root to bind. bind looks up each required child by id, then either builds the instance or
 * throws, naming the first child it could not find. The root also serves as the shippingHeader
 * field, so getRoot and shippingHeader return the same view.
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

import com.fenneto.app.R;
import com.fenneto.app.view.uwtext.UWTextView;

public final class ItemOrderShippingHeaderFloatingBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final UWTextView label;

  /**
   * Same object as the root passed to bind, not a separate child, so any change made through one
   * is seen through the other.
   */
  @NonNull
  public final CardView shippingHeader;

  private ItemOrderShippingHeaderFloatingBinding(@NonNull CardView rootView,
      @NonNull ImageView icon, @NonNull UWTextView label, @NonNull CardView shippingHeader) {
    this.rootView = rootView;
    this.icon = icon;
    this.label = label;
    this.shippingHeader = shippingHeader;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderShippingHeaderFloatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderShippingHeaderFloatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params and the addView below does the attaching; with attachToParent true and a null parent,
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_order_shipping_header_floating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderShippingHeaderFloatingBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      id = com.facebook.R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.label;
      UWTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout root is not a CardView, and only runs
      // once both children were found.
      CardView shippingHeader = (CardView) rootView;

      return new ItemOrderShippingHeaderFloatingBinding((CardView) rootView, icon, label,
          shippingHeader);
    }
    // Reached only through a break, so id still holds the lookup that returned null; e.g. with the
    // icon found but no label, the message ends with the label's name in package:id/label form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

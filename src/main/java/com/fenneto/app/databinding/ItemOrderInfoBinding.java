/*
 * Binds the item_order_info layout, a LinearLayout with five UWTextView children, to final fields.
 * Inflating goes through inflate, which passes the new root to bind. Bind resolves the five
 * children by resource ID, all taken from ca.torratec.app.R, and builds the binding only when
 * every one is present. Because the fields are final, a binding stays tied to the views found at
 * bind time.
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

public final class ItemOrderInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UWTextView orderAmount;

  @NonNull
  public final UWTextView orderDate;

  @NonNull
  public final UWTextView orderNumber;

  @NonNull
  public final UWTextView shippingCostsLabel;

  @NonNull
  public final UWTextView shippingPaid;

  private ItemOrderInfoBinding(@NonNull LinearLayout rootView, @NonNull UWTextView orderAmount,
      @NonNull UWTextView orderDate, @NonNull UWTextView orderNumber,
      @NonNull UWTextView shippingCostsLabel, @NonNull UWTextView shippingPaid) {
    this.rootView = rootView;
    this.orderAmount = orderAmount;
    this.orderDate = orderDate;
    this.orderNumber = orderNumber;
    this.shippingCostsLabel = shippingCostsLabel;
    this.shippingPaid = shippingPaid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take its layout params from parent. The
    // call still returns the layout's own root, which bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.item_order_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderInfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and stop at the first null. With orderAmount and orderDate
    // present but orderNumber absent, id is left at orderNumber and the thrown message names that
    // entry.
    missingId: {
      id = ca.torratec.app.R.id.orderAmount;
      UWTextView orderAmount = ViewBindings.findChildViewById(rootView, id);
      if (orderAmount == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.orderDate;
      UWTextView orderDate = ViewBindings.findChildViewById(rootView, id);
      if (orderDate == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.orderNumber;
      UWTextView orderNumber = ViewBindings.findChildViewById(rootView, id);
      if (orderNumber == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.shippingCostsLabel;
      UWTextView shippingCostsLabel = ViewBindings.findChildViewById(rootView, id);
      if (shippingCostsLabel == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.shippingPaid;
      UWTextView shippingPaid = ViewBindings.findChildViewById(rootView, id);
      if (shippingPaid == null) {
        break missingId;
      }

      return new ItemOrderInfoBinding((LinearLayout) rootView, orderAmount, orderDate, orderNumber,
          shippingCostsLabel, shippingPaid);
    }
    // getResourceName gives the full package:type/entry form of the ID, so the message shows which
    // resource package the missing view ID belongs to.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

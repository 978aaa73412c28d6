/*
 * Binds the item_order_refund layout, rooted at a CardView, to five child views, among them two
 * UWTextViews, a UWButton and two layout containers. Inflate creates the layout and hands the root
 * to bind. Bind resolves the children by resource ID in declaration order and builds the binding
 * only when all are present, otherwise throwing with the first missing ID's name.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneto.app.R;
import com.fenneto.app.view.UWButton;
import com.fenneto.app.view.uwtext.UWTextView;

public final class ItemOrderRefundBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final UWTextView price;

  @NonNull
  public final UWButton refundButton;

  @NonNull
  public final LinearLayout requestContainer;

  @NonNull
  public final UWTextView status;

  @NonNull
  public final GridLayout statusContainer;

  private ItemOrderRefundBinding(@NonNull CardView rootView, @NonNull UWTextView price,
      @NonNull UWButton refundButton, @NonNull LinearLayout requestContainer,
      @NonNull UWTextView status, @NonNull GridLayout statusContainer) {
    this.rootView = rootView;
    this.price = price;
    this.refundButton = refundButton;
    this.requestContainer = requestContainer;
    this.status = status;
    this.statusContainer = statusContainer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_order_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderRefundBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup leaves id at the ID being searched for and breaks to the throw. For
    // example, with price and refundButton found but requestContainer missing, the message names
    // requestContainer.
    missingId: {
      id = ca.torratec.app.R.id.price;
      UWTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // refundButton, requestContainer and statusContainer use this module's R, while price and
      // status use ca.torratec.app.R. Each lookup succeeds only if the layout's view carries the
      // matching ID.
      id = R.id.refundButton;
      UWButton refundButton = ViewBindings.findChildViewById(rootView, id);
      if (refundButton == null) {
        break missingId;
      }

      id = R.id.requestContainer;
      LinearLayout requestContainer = ViewBindings.findChildViewById(rootView, id);
      if (requestContainer == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.status;
      UWTextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.statusContainer;
      GridLayout statusContainer = ViewBindings.findChildViewById(rootView, id);
      if (statusContainer == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CardView.
      return new ItemOrderRefundBinding((CardView) rootView, price, refundButton, requestContainer,
          status, statusContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_order_shipping_header layout, rooted at a ConstraintLayout, to an ImageView icon
 * and four UWTextView children. Inflate builds the layout and passes its root to bind, which looks
 * up each child by resource ID. Icon and title come from com.facebook.R and the rest from
 * ca.torratec.app.R. A binding is returned only when all five are found, and its fields are final,
 * assigned once in the private constructor.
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

import com.fenneto.app.R;
import com.fenneto.app.view.uwtext.UWTextView;

public final class ItemOrderShippingHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final UWTextView label;

  @NonNull
  public final UWTextView labelExpl;

  @NonNull
  public final UWTextView price;

  @NonNull
  public final UWTextView title;

  private ItemOrderShippingHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icon, @NonNull UWTextView label, @NonNull UWTextView labelExpl,
      @NonNull UWTextView price, @NonNull UWTextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.label = label;
    this.labelExpl = labelExpl;
    this.price = price;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderShippingHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderShippingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's ConstraintLayout root, which bind
    // casts. When attachToParent is true, the root is then added to parent, which must not be
    // null.
    View root = inflater.inflate(R.layout.item_order_shipping_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderShippingHeaderBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is icon, label, labelExpl, price, title, and the first null stops the
    // search. So if label is missing, the exception names label even when later views are also
    // missing.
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

      id = ca.torratec.app.R.id.labelExpl;
      UWTextView labelExpl = ViewBindings.findChildViewById(rootView, id);
      if (labelExpl == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.price;
      UWTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = com.facebook.R.id.title;
      UWTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with a ClassCastException.
      return new ItemOrderShippingHeaderBinding((ConstraintLayout) rootView, icon, label, labelExpl,
          price, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

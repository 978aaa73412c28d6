/*
 * Binds the footer shown after shipper items. Its one bound child is a UWButton used to add
 * another product, inside a LinearLayout root. inflate builds the tree and forwards it to bind.
 * bind checks the button exists before returning the holder, so addAnotherButton is never null on
 * a returned binding.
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
import com.fenneto.app.view.UWButton;

public final class ItemShipperEnableAddProductFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UWButton addAnotherButton;

  private ItemShipperEnableAddProductFooterBinding(@NonNull LinearLayout rootView,
      @NonNull UWButton addAnotherButton) {
    this.rootView = rootView;
    this.addAnotherButton = addAnotherButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShipperEnableAddProductFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShipperEnableAddProductFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the footer's root for bind rather than the parent. The parent
    // only supplies layout parameters, and it must be non-null when attachToParent is true because
    // it is added to next.
    View root = inflater.inflate(R.layout.item_shipper_enable_add_product_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShipperEnableAddProductFooterBinding bind(@NonNull View rootView) {
    int id;
    // There is a single lookup, so falling out of this block always means the add button's id was
    // not found beneath the root.
    missingId: {
      id = ca.torratec.app.R.id.addAnotherButton;
      UWButton addAnotherButton = ViewBindings.findChildViewById(rootView, id);
      if (addAnotherButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another root type throws ClassCastException here instead
      // of the missing-view error below.
      return new ItemShipperEnableAddProductFooterBinding((LinearLayout) rootView, addAnotherButton);
    }
    // Converting the id with getResources makes the message show the resource name of the missing
    // button rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

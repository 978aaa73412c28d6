/*
 * Wraps the LinearLayout root of the item_shipper_enable_add_product_header layout and looks up no
 * children. Callers either inflate the layout through one of the two inflate overloads, which both
 * end in bind, or pass an existing view to bind directly; getRoot returns that same view.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenneto.app.R;

public final class ItemShipperEnableAddProductHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemShipperEnableAddProductHeaderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShipperEnableAddProductHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShipperEnableAddProductHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent supply layout parameters.
    // Attachment happens below only when requested, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_shipper_enable_add_product_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShipperEnableAddProductHeaderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemShipperEnableAddProductHeaderBinding((LinearLayout) rootView);
  }
}

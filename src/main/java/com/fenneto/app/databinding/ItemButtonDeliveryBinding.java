/*
 * Wraps the item_button_delivery layout, whose root is itself a UWButton, so the binding exposes
 * only that root and performs no child lookups. inflate creates the button, and bind checks it for
 * null and casts it.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenneto.app.R;
import com.fenneto.app.view.UWButton;

public final class ItemButtonDeliveryBinding implements ViewBinding {
  @NonNull
  private final UWButton rootView;

  private ItemButtonDeliveryBinding(@NonNull UWButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public UWButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemButtonDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemButtonDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_button_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemButtonDeliveryBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a UWButton.
    return new ItemButtonDeliveryBinding((UWButton) rootView);
  }
}

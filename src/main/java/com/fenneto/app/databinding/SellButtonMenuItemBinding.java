/*
 * Binds the sell_button_menu_item layout, whose root is itself the button, so getRoot and
 * sellButtonMenu return the same UWButton object.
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

public final class SellButtonMenuItemBinding implements ViewBinding {
  @NonNull
  private final UWButton rootView;

  @NonNull
  public final UWButton sellButtonMenu;

  private SellButtonMenuItemBinding(@NonNull UWButton rootView, @NonNull UWButton sellButtonMenu) {
    this.rootView = rootView;
    this.sellButtonMenu = sellButtonMenu;
  }

  @Override
  @NonNull
  public UWButton getRoot() {
    return rootView;
  }

  @NonNull
  public static SellButtonMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SellButtonMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the view is added at most once, by the addView below. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.sell_button_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SellButtonMenuItemBinding bind(@NonNull View rootView) {
    // No child lookup happens here; the only checks are this null test and the cast below, which
    // throws ClassCastException if the root is not a UWButton.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    UWButton sellButtonMenu = (UWButton) rootView;

    return new SellButtonMenuItemBinding((UWButton) rootView, sellButtonMenu);
  }
}

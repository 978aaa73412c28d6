/*
 * Wraps a small menu separator whose layout root is a plain View with no children to find, so
 * getRoot and menuSeparatorSmallItem return that one view.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenneto.app.R;

public final class ItemMenuSeparatorSmallBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View menuSeparatorSmallItem;

  private ItemMenuSeparatorSmallBinding(@NonNull View rootView,
      @NonNull View menuSeparatorSmallItem) {
    this.rootView = rootView;
    this.menuSeparatorSmallItem = menuSeparatorSmallItem;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuSeparatorSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuSeparatorSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is built with the parent's layout parameters but not added; inflate adds it only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_menu_separator_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuSeparatorSmallBinding bind(@NonNull View rootView) {
    // Because the root is kept as a plain View, no cast can fail, and a null root is the only
    // error this method raises.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same view fills both fields.
    return new ItemMenuSeparatorSmallBinding(rootView, rootView);
  }
}

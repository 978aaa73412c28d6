/*
 * Wraps a large menu separator whose layout has no children to look up, so the binding holds only
 * its LinearLayout root, exposed both through getRoot and as menuSeparatorLargeItem.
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

public final class ItemMenuSeparatorLargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout menuSeparatorLargeItem;

  private ItemMenuSeparatorLargeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout menuSeparatorLargeItem) {
    this.rootView = rootView;
    this.menuSeparatorLargeItem = menuSeparatorLargeItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuSeparatorLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuSeparatorLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets layout parameters come from the parent while the
    // separator itself is returned for binding.
    View root = inflater.inflate(R.layout.item_menu_separator_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuSeparatorLargeBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-ID path, so a null root is the only check made; it
    // throws NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both constructor arguments are the same object.
    LinearLayout menuSeparatorLargeItem = (LinearLayout) rootView;

    return new ItemMenuSeparatorLargeBinding((LinearLayout) rootView, menuSeparatorLargeItem);
  }
}

/*
 * Wraps the selected product item layout; its FrameLayout root has no child views that the binding
 * needs, so only the root is kept.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenneto.app.R;

public final class ItemProductSelectedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemProductSelectedBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards keeps the returned view
    // equal to the layout root that is passed to bind.
    View root = inflater.inflate(R.layout.item_product_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductSelectedBinding bind(@NonNull View rootView) {
    // No child lookup happens, so the only check is this explicit null test, which throws
    // NullPointerException with the message "rootView"; a root that is not a FrameLayout fails in
    // the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemProductSelectedBinding((FrameLayout) rootView);
  }
}

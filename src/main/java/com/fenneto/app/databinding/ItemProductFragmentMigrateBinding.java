/*
 * Wraps a layout whose root is an InfoView with no child views to resolve, so the binding holds
 * only that root. inflate creates the view and passes it to bind, which rejects a null root and
 * then casts.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ca.torratec.app.designsystem.view.legacy.InfoView;

import com.fenneto.app.R;

public final class ItemProductFragmentMigrateBinding implements ViewBinding {
  @NonNull
  private final InfoView rootView;

  private ItemProductFragmentMigrateBinding(@NonNull InfoView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public InfoView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductFragmentMigrateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductFragmentMigrateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product_fragment_migrate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductFragmentMigrateBinding bind(@NonNull View rootView) {
    // With no child lookups there is no labeled block or missing-ID path; a null root is the only
    // case rejected by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an InfoView raises a ClassCastException here instead of the
    // NullPointerException used for missing views.
    return new ItemProductFragmentMigrateBinding((InfoView) rootView);
  }
}

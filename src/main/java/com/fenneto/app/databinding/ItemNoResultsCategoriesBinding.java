/*
 * Wraps an empty-results layout for categories that needs no child references, so the binding
 * holds only its LinearLayoutCompat root for getRoot.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.fenneto.app.R;

public final class ItemNoResultsCategoriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private ItemNoResultsCategoriesBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoResultsCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoResultsCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters, and adding to it is done separately so that the
    // inflated root, not the parent, goes to bind.
    View root = inflater.inflate(R.layout.item_no_results_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoResultsCategoriesBinding bind(@NonNull View rootView) {
    // With no children to look up, a null root is the only failure checked here; a root of another
    // type throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemNoResultsCategoriesBinding((LinearLayoutCompat) rootView);
  }
}

/*
 * Binds the search footer layout, which exposes no child views, so the binding keeps only the root
 * LinearLayout. inflate creates the tree and bind wraps it. bind casts the root, so a tree whose
 * root is not a LinearLayout fails with ClassCastException.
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

import java.util.Objects;

public final class ItemSearchFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemSearchFooterBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the footer's own root, which bind needs. The parent only contributes
    // layout parameters, and it must be non-null when attachToParent is true because it is added
    // to next.
    View root = inflater.inflate(R.layout.item_search_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchFooterBinding bind(@NonNull View rootView) {
    // No children are looked up, so this null check is the only validation before the cast.
    Objects.requireNonNull(rootView, "rootView");

    return new ItemSearchFooterBinding((LinearLayout) rootView);
  }
}

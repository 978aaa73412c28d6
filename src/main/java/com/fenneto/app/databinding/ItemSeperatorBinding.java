/*
 * Binds the separator layout, keeping its root as a plain View with no children bound. inflate
 * creates the view and bind wraps it. Because no cast is made, any root view type is accepted.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenneto.app.R;

import java.util.Objects;

public final class ItemSeperatorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ItemSeperatorBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeperatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeperatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the separator itself rather than the parent. The parent, which
    // must be non-null when attachToParent is true, is added to manually next.
    View root = inflater.inflate(R.layout.item_seperator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeperatorBinding bind(@NonNull View rootView) {
    // The null check is the only validation, since there are no children to resolve and no cast to
    // a narrower type.
    Objects.requireNonNull(rootView, "rootView");

    return new ItemSeperatorBinding(rootView);
  }
}

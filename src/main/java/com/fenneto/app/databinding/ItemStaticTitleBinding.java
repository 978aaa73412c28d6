/*
 * Binds the item_static_title layout, whose root is itself a UWTextView, so the itemStaticHeader
 * field and getRoot return the same object. No child lookup happens, so bind fails only on a null
 * view or a root of another type.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenneto.app.R;
import com.fenneto.app.view.uwtext.UWTextView;

public final class ItemStaticTitleBinding implements ViewBinding {
  @NonNull
  private final UWTextView rootView;

  @NonNull
  public final UWTextView itemStaticHeader;

  private ItemStaticTitleBinding(@NonNull UWTextView rootView,
      @NonNull UWTextView itemStaticHeader) {
    this.rootView = rootView;
    this.itemStaticHeader = itemStaticHeader;
  }

  @Override
  @NonNull
  public UWTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStaticTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStaticTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_static_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStaticTitleBinding bind(@NonNull View rootView) {
    // This null check is the only named failure here, since there are no child IDs to check.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The header is the root itself, cast once for this field and again for rootView.
    UWTextView itemStaticHeader = (UWTextView) rootView;

    return new ItemStaticTitleBinding((UWTextView) rootView, itemStaticHeader);
  }
}

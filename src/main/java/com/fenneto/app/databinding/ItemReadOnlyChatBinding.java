/*
 * Wraps the read-only chat item layout, keeping only its LinearLayout root because no child views
 * are bound.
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

public final class ItemReadOnlyChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemReadOnlyChatBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReadOnlyChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReadOnlyChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added only when attachToParent is true, in which case
    // parent must be non-null.
    View root = inflater.inflate(R.layout.item_read_only_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReadOnlyChatBinding bind(@NonNull View rootView) {
    // This explicit null check is the only validation and throws NullPointerException with the
    // message "rootView"; a root of another type fails in the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemReadOnlyChatBinding((LinearLayout) rootView);
  }
}

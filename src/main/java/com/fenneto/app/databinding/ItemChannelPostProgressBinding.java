/*
 * Wraps the item_channel_post_progress layout, whose root is a single ProgressBar with no child
 * views to resolve. bind therefore only checks for null and casts, and both inflate overloads end
 * in bind.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenneto.app.R;

public final class ItemChannelPostProgressBinding implements ViewBinding {
  @NonNull
  private final ProgressBar rootView;

  private ItemChannelPostProgressBinding(@NonNull ProgressBar rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChannelPostProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChannelPostProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_channel_post_progress, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChannelPostProgressBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null argument would be stored as the
    // root. With it, the failure happens here and names the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemChannelPostProgressBinding((ProgressBar) rootView);
  }
}

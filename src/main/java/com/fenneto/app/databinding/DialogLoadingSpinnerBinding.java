/*
 * Wraps the loading-spinner dialog layout; the binding exposes only its RelativeLayout root
 * because no child views are bound. Either inflate overload builds the tree and passes it to bind,
 * which checks for null and casts.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenneto.app.R;

public final class DialogLoadingSpinnerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private DialogLoadingSpinnerBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater returning the new view rather than the parent. Attaching
    // happens just below and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_loading_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingSpinnerBinding bind(@NonNull View rootView) {
    // Null is rejected explicitly because the cast alone would let a null root through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DialogLoadingSpinnerBinding((RelativeLayout) rootView);
  }
}

/*
 * Binds the thin divider layout as a LinearLayoutCompat root with no bound children. Inflation
 * goes through inflate into bind, which checks for null and casts before wrapping the root.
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

public final class DividerThinBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private DividerThinBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DividerThinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DividerThinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the divider view rather than the parent. Attaching is done
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.divider_thin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DividerThinBinding bind(@NonNull View rootView) {
    // A null root is rejected here, since casting null would succeed and store it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DividerThinBinding((LinearLayoutCompat) rootView);
  }
}

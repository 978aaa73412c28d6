/*
 * Binds the thick divider layout and exposes only its LinearLayoutCompat root, with no child
 * fields. inflate creates the tree, and bind null-checks and casts it, so the binding only carries
 * the root back to callers.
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

public final class DividerThickBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private DividerThickBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DividerThickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DividerThickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the divider itself rather than the parent. The
    // addView below attaches it and needs parent to be non-null.
    View root = inflater.inflate(R.layout.divider_thick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DividerThickBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayoutCompat fails this cast with ClassCastException.
    return new DividerThickBinding((LinearLayoutCompat) rootView);
  }
}

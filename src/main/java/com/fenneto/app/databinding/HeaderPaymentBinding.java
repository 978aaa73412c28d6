/*
 * Wraps the header_payment layout, a LinearLayout with no views exposed by id; the holder carries
 * only the root. bind checks for null and casts.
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

public final class HeaderPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private HeaderPaymentBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root, which bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.header_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderPaymentBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView instead of yielding a holder whose root is
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view passed in is not a LinearLayout.
    return new HeaderPaymentBinding((LinearLayout) rootView);
  }
}

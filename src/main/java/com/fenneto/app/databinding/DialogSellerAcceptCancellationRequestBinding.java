/*
 * Binds the seller's accept-cancellation-request dialog layout and exposes only its LinearLayout
 * root, since no child views are bound. inflate builds the view tree, and bind wraps it after a
 * null check.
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

public final class DialogSellerAcceptCancellationRequestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DialogSellerAcceptCancellationRequestBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSellerAcceptCancellationRequestBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSellerAcceptCancellationRequestBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so the inflater hands back the new root. Attaching happens below and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_seller_accept_cancellation_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSellerAcceptCancellationRequestBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when the given root is not a LinearLayout.
    return new DialogSellerAcceptCancellationRequestBinding((LinearLayout) rootView);
  }
}

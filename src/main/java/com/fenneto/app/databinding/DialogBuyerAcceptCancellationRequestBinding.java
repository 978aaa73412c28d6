/*
 * Binds a dialog layout whose root LinearLayout has no bound children, so the binding only exposes
 * that root through getRoot.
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

public final class DialogBuyerAcceptCancellationRequestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DialogBuyerAcceptCancellationRequestBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBuyerAcceptCancellationRequestBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBuyerAcceptCancellationRequestBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the step below so that the returned view is the layout root, not the
    // parent.
    View root = inflater.inflate(R.layout.dialog_buyer_accept_cancellation_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBuyerAcceptCancellationRequestBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else would reject a null view before the cast, which would
    // pass null through, so bind checks for it here and throws with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DialogBuyerAcceptCancellationRequestBinding((LinearLayout) rootView);
  }
}

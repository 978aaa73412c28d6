/*
 * Binds the withdraw-cancellation-request dialog layout and wraps only its LinearLayout root,
 * since no child views are bound. Both inflate overloads end in bind, which rejects null and
 * casts.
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

public final class DialogWithdrawCancellationRequestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DialogWithdrawCancellationRequestBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithdrawCancellationRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithdrawCancellationRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_withdraw_cancellation_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithdrawCancellationRequestBinding bind(@NonNull View rootView) {
    // The check is explicit because a null reference would pass the cast below unchallenged.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DialogWithdrawCancellationRequestBinding((LinearLayout) rootView);
  }
}

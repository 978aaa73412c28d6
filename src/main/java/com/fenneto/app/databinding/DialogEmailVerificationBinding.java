/*
 * Binds the email verification dialog layout: a root LinearLayout with a close text, a resend
 * button and a description text. Inflation ends in bind, which finds btnClose, btnResentEmail and
 * mailResendConfirmDesc in that order. It builds the instance only when all three exist and
 * otherwise throws a NullPointerException with the first missing id's resource name.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneto.app.R;
import com.fenneto.app.view.UWButton;
import com.fenneto.app.view.uwtext.UWTextView;

public final class DialogEmailVerificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is typed UWTextView, not UWButton, so the view under btnClose must be a UWTextView
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final UWTextView btnClose;

  @NonNull
  public final UWButton btnResentEmail;

  @NonNull
  public final UWTextView mailResendConfirmDesc;

  private DialogEmailVerificationBinding(@NonNull LinearLayout rootView,
      @NonNull UWTextView btnClose, @NonNull UWButton btnResentEmail,
      @NonNull UWTextView mailResendConfirmDesc) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnResentEmail = btnResentEmail;
    this.mailResendConfirmDesc = mailResendConfirmDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEmailVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEmailVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and attaching below makes the method return the dialog root; it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_email_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEmailVerificationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = ca.torratec.app.R.id.btnClose;
      UWTextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnResentEmail;
      UWButton btnResentEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnResentEmail == null) {
        break missingId;
      }

      id = R.id.mailResendConfirmDesc;
      UWTextView mailResendConfirmDesc = ViewBindings.findChildViewById(rootView, id);
      if (mailResendConfirmDesc == null) {
        break missingId;
      }

      return new DialogEmailVerificationBinding((LinearLayout) rootView, btnClose, btnResentEmail,
          mailResendConfirmDesc);
    }
    // id still holds the id of the lookup that failed, for example the btnResentEmail id when only
    // btnClose was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

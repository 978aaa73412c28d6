package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.torratec.app.designsystem.view.legacy.InfoView;

import com.fenneto.app.R;
import com.fenneto.app.view.UWButton;
import com.fenneto.app.view.uwform.UWEditTextNew;
import com.fenneto.app.view.uwtext.UWTextView;

public final class ActivityEmailVerifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final InfoView emailInfoView;

  @NonNull
  public final UWTextView mailConfirmDesc;

  @NonNull
  public final UWTextView mailConfirmEmailCancel;

  @NonNull
  public final UWEditTextNew mailConfirmEmailField;

  @NonNull
  public final UWButton mailConfirmEmailSend;

  /**
   * Typed as a plain TextView rather than UWTextView, so only the TextView API is reachable here
   * without a cast.
   */
  @NonNull
  public final TextView mailConfirmIcon;

  @NonNull
  public final UWTextView mailConfirmTitle;

  private ActivityEmailVerifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull InfoView emailInfoView, @NonNull UWTextView mailConfirmDesc,
      @NonNull UWTextView mailConfirmEmailCancel, @NonNull UWEditTextNew mailConfirmEmailField,
      @NonNull UWButton mailConfirmEmailSend, @NonNull TextView mailConfirmIcon,
      @NonNull UWTextView mailConfirmTitle) {
    this.rootView = rootView;
    this.emailInfoView = emailInfoView;
    this.mailConfirmDesc = mailConfirmDesc;
    this.mailConfirmEmailCancel = mailConfirmEmailCancel;
    this.mailConfirmEmailField = mailConfirmEmailField;
    this.mailConfirmEmailSend = mailConfirmEmailSend;
    this.mailConfirmIcon = mailConfirmIcon;
    this.mailConfirmTitle = mailConfirmTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmailVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching, which leaves the caller to place the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmailVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView gives one code path for both
    // cases; the parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_email_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmailVerifyBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Seven lookups run top to bottom. Each failure breaks here with id left on that view, so
    // later views are never searched.
    missingId: {
      id = R.id.emailInfoView;
      InfoView emailInfoView = ViewBindings.findChildViewById(rootView, id);
      if (emailInfoView == null) {
        break missingId;
      }

      id = R.id.mailConfirmDesc;
      UWTextView mailConfirmDesc = ViewBindings.findChildViewById(rootView, id);
      if (mailConfirmDesc == null) {
        break missingId;
      }

      id = R.id.mailConfirmEmailCancel;
      UWTextView mailConfirmEmailCancel = ViewBindings.findChildViewById(rootView, id);
      if (mailConfirmEmailCancel == null) {
        break missingId;
      }

      id = R.id.mailConfirmEmailField;
      UWEditTextNew mailConfirmEmailField = ViewBindings.findChildViewById(rootView, id);
      if (mailConfirmEmailField == null) {
        break missingId;
      }

      id = R.id.mailConfirmEmailSend;
      UWButton mailConfirmEmailSend = ViewBindings.findChildViewById(rootView, id);
      if (mailConfirmEmailSend == null) {
        break missingId;
      }

      id = R.id.mailConfirmIcon;
      TextView mailConfirmIcon = ViewBindings.findChildViewById(rootView, id);
      if (mailConfirmIcon == null) {
        break missingId;
      }

      id = R.id.mailConfirmTitle;
      UWTextView mailConfirmTitle = ViewBindings.findChildViewById(rootView, id);
      if (mailConfirmTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast requires the root to be a
      // ConstraintLayout.
      return new ActivityEmailVerifyBinding((ConstraintLayout) rootView, emailInfoView,
          mailConfirmDesc, mailConfirmEmailCancel, mailConfirmEmailField, mailConfirmEmailSend,
          mailConfirmIcon, mailConfirmTitle);
    }
    // For example, if mailConfirmEmailField is absent, id still holds R.id.mailConfirmEmailField
    // and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

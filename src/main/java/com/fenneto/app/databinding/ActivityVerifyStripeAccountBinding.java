/*
 * Holds typed references to the views of the activity_verify_stripe_account layout, so callers do
 * not repeat id lookups. An instance comes only from bind, either called directly on an existing
 * view tree or reached through an inflate overload, which inflates the layout first. bind resolves
 * fifteen child views by id and passes them, with the root, to the private constructor. If any
 * view is absent it throws instead of returning a partial binding, so every public field is
 * non-null once an instance exists.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.torratec.app.designsystem.view.legacy.InfoView;

import com.fenneto.app.R;
import com.fenneto.app.view.UWActionBar;
import com.fenneto.app.view.UWButton;
import com.fenneto.app.view.uwtext.UWTextView;

public final class ActivityVerifyStripeAccountBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the view it receives to ConstraintLayout, so a layout
   * whose root has another type fails with ClassCastException before this field is set.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UWActionBar actionBar;

  @NonNull
  public final UWTextView addressKey;

  @NonNull
  public final UWTextView addressValue;

  @NonNull
  public final UWTextView confirmationTitle;

  @NonNull
  public final UWTextView dobKey;

  @NonNull
  public final UWTextView dobValue;

  @NonNull
  public final UWTextView extraInfoLabel;

  /**
   * A ConstraintLayout Group, so visibility set on it is applied to every view it references.
   */
  @NonNull
  public final Group form;

  @NonNull
  public final InfoView infoView;

  @NonNull
  public final UWTextView legalNameKey;

  @NonNull
  public final UWTextView legalNameValue;

  @NonNull
  public final AppCompatRadioButton radioCorrect;

  @NonNull
  public final AppCompatRadioButton radioIncorrect;

  @NonNull
  public final UWButton submitButton;

  @NonNull
  public final UWTextView title;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each argument is non-null.
   * The fields are final and are assigned once here.
   */
  private ActivityVerifyStripeAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull UWActionBar actionBar, @NonNull UWTextView addressKey,
      @NonNull UWTextView addressValue, @NonNull UWTextView confirmationTitle,
      @NonNull UWTextView dobKey, @NonNull UWTextView dobValue, @NonNull UWTextView extraInfoLabel,
      @NonNull Group form, @NonNull InfoView infoView, @NonNull UWTextView legalNameKey,
      @NonNull UWTextView legalNameValue, @NonNull AppCompatRadioButton radioCorrect,
      @NonNull AppCompatRadioButton radioIncorrect, @NonNull UWButton submitButton,
      @NonNull UWTextView title) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.addressKey = addressKey;
    this.addressValue = addressValue;
    this.confirmationTitle = confirmationTitle;
    this.dobKey = dobKey;
    this.dobValue = dobValue;
    this.extraInfoLabel = extraInfoLabel;
    this.form = form;
    this.infoView = infoView;
    this.legalNameKey = legalNameKey;
    this.legalNameValue = legalNameValue;
    this.radioCorrect = radioCorrect;
    this.radioIncorrect = radioIncorrect;
    this.submitButton = submitButton;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same reference bind received, so views looked up later through it belong to this
    // binding's tree.
    return rootView;
  }

  /**
   * With a null parent the inflater ignores the root's layout_ attributes and attaches nothing, so
   * the caller must place getRoot() into a hierarchy itself.
   */
  @NonNull
  public static ActivityVerifyStripeAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyStripeAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view, which leaves attaching to the flag below.
    View root = inflater.inflate(R.layout.activity_verify_stripe_account, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly. The view is added before bind runs, so a failed lookup throws after the view is
    // already in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each required id is looked up in turn below rootView with ViewBindings.findChildViewById. The
   * checks run in field order and stop at the first absent view. For example, if both dobKey and
   * title are missing, the checks stop at dobKey and the exception names dobKey's resource.
   */
  @NonNull
  public static ActivityVerifyStripeAccountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.actionBar;
      UWActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.addressKey;
      UWTextView addressKey = ViewBindings.findChildViewById(rootView, id);
      if (addressKey == null) {
        break missingId;
      }

      id = R.id.addressValue;
      UWTextView addressValue = ViewBindings.findChildViewById(rootView, id);
      if (addressValue == null) {
        break missingId;
      }

      id = R.id.confirmationTitle;
      UWTextView confirmationTitle = ViewBindings.findChildViewById(rootView, id);
      if (confirmationTitle == null) {
        break missingId;
      }

      id = R.id.dobKey;
      UWTextView dobKey = ViewBindings.findChildViewById(rootView, id);
      if (dobKey == null) {
        break missingId;
      }

      id = R.id.dobValue;
      UWTextView dobValue = ViewBindings.findChildViewById(rootView, id);
      if (dobValue == null) {
        break missingId;
      }

      id = R.id.extraInfoLabel;
      UWTextView extraInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (extraInfoLabel == null) {
        break missingId;
      }

      id = R.id.form;
      Group form = ViewBindings.findChildViewById(rootView, id);
      if (form == null) {
        break missingId;
      }

      id = R.id.infoView;
      InfoView infoView = ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }

      id = R.id.legalNameKey;
      UWTextView legalNameKey = ViewBindings.findChildViewById(rootView, id);
      if (legalNameKey == null) {
        break missingId;
      }

      id = R.id.legalNameValue;
      UWTextView legalNameValue = ViewBindings.findChildViewById(rootView, id);
      if (legalNameValue == null) {
        break missingId;
      }

      id = R.id.radioCorrect;
      AppCompatRadioButton radioCorrect = ViewBindings.findChildViewById(rootView, id);
      if (radioCorrect == null) {
        break missingId;
      }

      id = R.id.radioIncorrect;
      AppCompatRadioButton radioIncorrect = ViewBindings.findChildViewById(rootView, id);
      if (radioIncorrect == null) {
        break missingId;
      }

      id = R.id.submitButton;
      UWButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.title;
      UWTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The cast assumes the layout's root is a
      // ConstraintLayout.
      return new ActivityVerifyStripeAccountBinding((ConstraintLayout) rootView, actionBar,
          addressKey, addressValue, confirmationTitle, dobKey, dobValue, extraInfoLabel, form,
          infoView, legalNameKey, legalNameValue, radioCorrect, radioIncorrect, submitButton, title
          );
    }
    // getResourceName turns the numeric id into its full package:type/entry name, such as
    // com.fenneto.app:id/title, so the message shows a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an unchecked NullPointerException, so a layout that does not
    // match these fields fails at bind time rather than at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

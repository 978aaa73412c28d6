/*
 * Binds an account-details form whose root ConstraintLayout holds an action bar, first and last
 * name fields, two address lines, city, postal code, a date-of-birth picker and a save button. The
 * inflate overloads build the tree from the activity_update_stripe_account layout and hand it to
 * bind. bind resolves all nine children by id and returns a binding only when each one exists.
 * Otherwise it throws a NullPointerException naming the first absent view. Every field is final
 * and non-null, so form code can read and write the inputs right after binding.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneto.app.R;
import com.fenneto.app.view.UWActionBar;
import com.fenneto.app.view.UWButton;
import com.fenneto.app.view.uwform.UWDatePicker;
import com.fenneto.app.view.uwform.UWEditTextNew;

public final class ActivityUpdateStripeAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UWActionBar actionBar;

  /**
   * Both address lines share the UWEditTextNew type with the name, city and postal code fields, so
   * only the field name tells them apart when the form is read.
   */
  @NonNull
  public final UWEditTextNew addressLineOne;

  @NonNull
  public final UWEditTextNew addressLineTwo;

  @NonNull
  public final UWEditTextNew city;

  /**
   * The only UWDatePicker among the fields, so date-of-birth input is handled by a different view
   * type from the other text inputs.
   */
  @NonNull
  public final UWDatePicker dateOfBirth;

  @NonNull
  public final UWEditTextNew firstName;

  @NonNull
  public final UWEditTextNew lastName;

  @NonNull
  public final UWEditTextNew postalCode;

  @NonNull
  public final UWButton saveButton;

  private ActivityUpdateStripeAccountBinding(@NonNull ConstraintLayout rootView,
                                             @NonNull UWActionBar actionBar,
                                             @NonNull UWEditTextNew addressLineOne,
                                             @NonNull UWEditTextNew addressLineTwo,
                                             @NonNull UWEditTextNew city,
                                             @NonNull UWDatePicker dateOfBirth,
                                             @NonNull UWEditTextNew firstName,
                                             @NonNull UWEditTextNew lastName,
                                             @NonNull UWEditTextNew postalCode,
                                             @NonNull UWButton saveButton) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.addressLineOne = addressLineOne;
    this.addressLineTwo = addressLineTwo;
    this.city = city;
    this.dateOfBirth = dateOfBirth;
    this.firstName = firstName;
    this.lastName = lastName;
    this.postalCode = postalCode;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateStripeAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the returned root has no parent layout params until
    // the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateStripeAccountBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; attaching happens via addView below, which fails on a null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_update_stripe_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateStripeAccountBinding bind(@NonNull View rootView) {
    int id;
    // The id variable is overwritten before each lookup so the failure path can name the view that
    // broke the chain. The order is actionBar, addressLineOne, addressLineTwo, city, dateOfBirth,
    // firstName, lastName, postalCode, saveButton. Note that it does not follow the on-screen
    // order the names suggest, so with city missing the message names city even if the names are
    // also absent.
    missingId: {
      id = ca.torratec.app.R.id.actionBar;
      UWActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.addressLineOne;
      UWEditTextNew addressLineOne = ViewBindings.findChildViewById(rootView, id);
      if (addressLineOne == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.addressLineTwo;
      UWEditTextNew addressLineTwo = ViewBindings.findChildViewById(rootView, id);
      if (addressLineTwo == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.city;
      UWEditTextNew city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      // A view with this id that is not a UWDatePicker is still returned by the lookup and fails
      // at assignment with a ClassCastException rather than the missing-view exception.
      id = ca.torratec.app.R.id.dateOfBirth;
      UWDatePicker dateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (dateOfBirth == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.firstName;
      UWEditTextNew firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.lastName;
      UWEditTextNew lastName = ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.postalCode;
      UWEditTextNew postalCode = ViewBindings.findChildViewById(rootView, id);
      if (postalCode == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.saveButton;
      UWButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the root must also be a ConstraintLayout for
      // the cast to pass.
      return new ActivityUpdateStripeAccountBinding((ConstraintLayout) rootView, actionBar,
          addressLineOne, addressLineTwo, city, dateOfBirth, firstName, lastName, postalCode,
          saveButton);
    }
    // Maps the id of the first missing view to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the personal-details form layout: a ConstraintLayout root holding a date picker, seven
 * text inputs, an address Group and four text views. Both inflate overloads load
 * R.layout.item_personal_details and hand the root to bind. bind fetches each child by id in a
 * fixed order. It then either builds the binding from all thirteen children or throws an exception
 * that names the first id it could not find. The binding only holds view references; it sets no
 * values and keeps no other state.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneto.app.R;
import com.fenneto.app.view.uwform.UWDatePicker;
import com.fenneto.app.view.uwform.UWEditTextNew;
import com.fenneto.app.view.uwtext.UWTextView;

/**
 * Instances are only created inside bind, after every lookup has returned non-null, so each public
 * field is set whenever a binding exists.
 */
public final class ItemPersonalDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UWDatePicker dpDateOfBirth;

  @NonNull
  public final UWEditTextNew edtAddressLine1;

  @NonNull
  public final UWEditTextNew edtAddressLine2;

  @NonNull
  public final UWEditTextNew edtCity;

  @NonNull
  public final UWEditTextNew edtFirstName;

  @NonNull
  public final UWEditTextNew edtLastName;

  @NonNull
  public final UWEditTextNew edtPostalCode;

  @NonNull
  public final UWEditTextNew edtProvince;

  /**
   * A ConstraintLayout Group, which applies visibility changes to all the views it references at
   * once.
   */
  @NonNull
  public final Group groupAddress;

  @NonNull
  public final UWTextView tvBillingAddressSectionHeader;

  @NonNull
  public final UWTextView tvBillingAddressSectionSubHeader;

  @NonNull
  public final UWTextView tvDescription;

  @NonNull
  public final UWTextView tvTitle;

  /**
   * Private, so bind is the single path that checks the children before a binding exists.
   */
  private ItemPersonalDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull UWDatePicker dpDateOfBirth, @NonNull UWEditTextNew edtAddressLine1,
      @NonNull UWEditTextNew edtAddressLine2, @NonNull UWEditTextNew edtCity,
      @NonNull UWEditTextNew edtFirstName, @NonNull UWEditTextNew edtLastName,
      @NonNull UWEditTextNew edtPostalCode, @NonNull UWEditTextNew edtProvince,
      @NonNull Group groupAddress, @NonNull UWTextView tvBillingAddressSectionHeader,
      @NonNull UWTextView tvBillingAddressSectionSubHeader, @NonNull UWTextView tvDescription,
      @NonNull UWTextView tvTitle) {
    this.rootView = rootView;
    this.dpDateOfBirth = dpDateOfBirth;
    this.edtAddressLine1 = edtAddressLine1;
    this.edtAddressLine2 = edtAddressLine2;
    this.edtCity = edtCity;
    this.edtFirstName = edtFirstName;
    this.edtLastName = edtLastName;
    this.edtPostalCode = edtPostalCode;
    this.edtProvince = edtProvince;
    this.groupAddress = groupAddress;
    this.tvBillingAddressSectionHeader = tvBillingAddressSectionHeader;
    this.tvBillingAddressSectionSubHeader = tvBillingAddressSectionSubHeader;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-specific layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied only so the inflater can generate matching layout params. The view is
    // never attached here, because attaching is decided by the flag below.
    View root = inflater.inflate(R.layout.item_personal_details, parent, false);
    // If attachToParent is true while parent is null, addView fails with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonalDetailsBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // Each break leaves this block with id still holding the id just tried, skipping the return
    // and reaching the throw. For example, if edtCity is absent, the first four lookups pass, id
    // is R.id.edtCity at the break, and the message names that id.
    missingId: {
      id = R.id.dpDateOfBirth;
      UWDatePicker dpDateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (dpDateOfBirth == null) {
        break missingId;
      }

      id = R.id.edtAddressLine1;
      UWEditTextNew edtAddressLine1 = ViewBindings.findChildViewById(rootView, id);
      if (edtAddressLine1 == null) {
        break missingId;
      }

      id = R.id.edtAddressLine2;
      UWEditTextNew edtAddressLine2 = ViewBindings.findChildViewById(rootView, id);
      if (edtAddressLine2 == null) {
        break missingId;
      }

      id = R.id.edtCity;
      UWEditTextNew edtCity = ViewBindings.findChildViewById(rootView, id);
      if (edtCity == null) {
        break missingId;
      }

      id = R.id.edtFirstName;
      UWEditTextNew edtFirstName = ViewBindings.findChildViewById(rootView, id);
      if (edtFirstName == null) {
        break missingId;
      }

      id = R.id.edtLastName;
      UWEditTextNew edtLastName = ViewBindings.findChildViewById(rootView, id);
      if (edtLastName == null) {
        break missingId;
      }

      id = R.id.edtPostalCode;
      UWEditTextNew edtPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (edtPostalCode == null) {
        break missingId;
      }

      id = R.id.edtProvince;
      UWEditTextNew edtProvince = ViewBindings.findChildViewById(rootView, id);
      if (edtProvince == null) {
        break missingId;
      }

      id = R.id.groupAddress;
      Group groupAddress = ViewBindings.findChildViewById(rootView, id);
      if (groupAddress == null) {
        break missingId;
      }

      id = R.id.tvBillingAddressSectionHeader;
      UWTextView tvBillingAddressSectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvBillingAddressSectionHeader == null) {
        break missingId;
      }

      id = R.id.tvBillingAddressSectionSubHeader;
      UWTextView tvBillingAddressSectionSubHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvBillingAddressSectionSubHeader == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      UWTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      UWTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view. The cast requires the root to be a
      // ConstraintLayout, otherwise it throws ClassCastException.
      return new ItemPersonalDetailsBinding((ConstraintLayout) rootView, dpDateOfBirth,
          edtAddressLine1, edtAddressLine2, edtCity, edtFirstName, edtLastName, edtPostalCode,
          edtProvince, groupAddress, tvBillingAddressSectionHeader, tvBillingAddressSectionSubHeader,
          tvDescription, tvTitle);
    }
    // getResourceName turns the numeric id into its readable package:type/entry name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

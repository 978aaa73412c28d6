/*
 * Binds the address auto-fill item layout. It is a LinearLayout root holding street-name and city
 * inputs, each an edit text with its own TextInputLayout, plus an info view, a progress spinner,
 * an input-fields container and a manual-entry button. Both inflate overloads end in bind, which
 * looks the eight children up in order and throws a NullPointerException naming the first one not
 * found. Every field is final and non-null, so code holding the binding can use the spinner or
 * read the edit texts without null checks.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.torratec.app.designsystem.view.legacy.InfoView;

import com.google.android.material.textfield.TextInputLayout;
import com.fenneto.app.R;
import com.fenneto.app.view.UWButton;

public final class ItemAddressAutoFillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UWButton addManualButton;

  /**
   * The edit text and its TextInputLayout are separate fields found by separate ids, so both views
   * need their own id in the layout.
   */
  @NonNull
  public final AppCompatEditText cityEditText;

  @NonNull
  public final TextInputLayout cityInputLayout;

  @NonNull
  public final InfoView infoView;

  @NonNull
  public final LinearLayout inputFieldsContainer;

  @NonNull
  public final ProgressBar spinner;

  @NonNull
  public final AppCompatEditText streetNameEditText;

  @NonNull
  public final TextInputLayout streetNameInputLayout;

  /**
   * Parameters follow field-name order, and bind passes the views by position; reordering them
   * here needs the same change in the call in bind.
   */
  private ItemAddressAutoFillBinding(@NonNull LinearLayout rootView,
      @NonNull UWButton addManualButton, @NonNull AppCompatEditText cityEditText,
      @NonNull TextInputLayout cityInputLayout, @NonNull InfoView infoView,
      @NonNull LinearLayout inputFieldsContainer, @NonNull ProgressBar spinner,
      @NonNull AppCompatEditText streetNameEditText,
      @NonNull TextInputLayout streetNameInputLayout) {
    this.rootView = rootView;
    this.addManualButton = addManualButton;
    this.cityEditText = cityEditText;
    this.cityInputLayout = cityInputLayout;
    this.infoView = infoView;
    this.inputFieldsContainer = inputFieldsContainer;
    this.spinner = spinner;
    this.streetNameEditText = streetNameEditText;
    this.streetNameInputLayout = streetNameInputLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressAutoFillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressAutoFillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root comes back. A non-null parent only supplies
    // layout params here.
    View root = inflater.inflate(R.layout.item_address_auto_fill, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressAutoFillBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field-name order, from addManualButton to streetNameInputLayout. The first
    // absent view ends the block, so a layout lacking both cityEditText and spinner reports only
    // cityEditText.
    missingId: {
      // Ids here mix the app's own R class and ca.torratec.app.R. Lookup is by integer value, so
      // each must equal the id used in the layout.
      id = R.id.addManualButton;
      UWButton addManualButton = ViewBindings.findChildViewById(rootView, id);
      if (addManualButton == null) {
        break missingId;
      }

      id = R.id.cityEditText;
      AppCompatEditText cityEditText = ViewBindings.findChildViewById(rootView, id);
      if (cityEditText == null) {
        break missingId;
      }

      id = R.id.cityInputLayout;
      TextInputLayout cityInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (cityInputLayout == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.infoView;
      InfoView infoView = ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }

      id = R.id.inputFieldsContainer;
      LinearLayout inputFieldsContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputFieldsContainer == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.spinner;
      ProgressBar spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.streetNameEditText;
      AppCompatEditText streetNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (streetNameEditText == null) {
        break missingId;
      }

      id = R.id.streetNameInputLayout;
      TextInputLayout streetNameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (streetNameInputLayout == null) {
        break missingId;
      }

      return new ItemAddressAutoFillBinding((LinearLayout) rootView, addManualButton, cityEditText,
          cityInputLayout, infoView, inputFieldsContainer, spinner, streetNameEditText,
          streetNameInputLayout);
    }
    // getResourceName gives the package:id/entry form of the id that failed; an id unknown to
    // these resources makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

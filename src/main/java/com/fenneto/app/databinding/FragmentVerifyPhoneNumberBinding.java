/*
 * Binds the fragment_verify_phone_number layout, whose root is a UWForm, and exposes a country
 * label, a country selector row and a phone input. Both inflate overloads return through bind,
 * which finds the three children by id in that order. If any of them is missing, bind throws with
 * the missing view's resource name.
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
import com.fenneto.app.forms.UWForm;
import com.fenneto.app.view.UWTextInputLayout;
import com.fenneto.app.view.uwtext.UWTextView;

public final class FragmentVerifyPhoneNumberBinding implements ViewBinding {
  @NonNull
  private final UWForm rootView;

  @NonNull
  public final UWTextView countryLabel;

  @NonNull
  public final LinearLayout countrySelector;

  @NonNull
  public final UWTextInputLayout phoneInput;

  private FragmentVerifyPhoneNumberBinding(@NonNull UWForm rootView,
      @NonNull UWTextView countryLabel, @NonNull LinearLayout countrySelector,
      @NonNull UWTextInputLayout phoneInput) {
    this.rootView = rootView;
    this.countryLabel = countryLabel;
    this.countrySelector = countrySelector;
    this.phoneInput = phoneInput;
  }

  @Override
  @NonNull
  public UWForm getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerifyPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerifyPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag means the returned view is the layout root. That matters because bind casts
    // it to UWForm, which would fail on an arbitrary parent.
    View root = inflater.inflate(R.layout.fragment_verify_phone_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerifyPhoneNumberBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The first missing view ends the search. For example, with both country_label and
      // phone_input absent, only country_label is reported.
      id = R.id.country_label;
      UWTextView countryLabel = ViewBindings.findChildViewById(rootView, id);
      if (countryLabel == null) {
        break missingId;
      }

      id = R.id.country_selector;
      LinearLayout countrySelector = ViewBindings.findChildViewById(rootView, id);
      if (countrySelector == null) {
        break missingId;
      }

      id = R.id.phone_input;
      UWTextInputLayout phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a UWForm; any other root type throws
      // ClassCastException here.
      return new FragmentVerifyPhoneNumberBinding((UWForm) rootView, countryLabel, countrySelector,
          phoneInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds the four credit-card inputs of the component_checkout_credit_card layout: name and number
 * text fields and valid-from and valid-thru date pickers, under a LinearLayout root. Either
 * inflate method builds the tree and passes it to bind, which can also wrap a view inflated
 * elsewhere. bind resolves the inputs in the order name, number, valid-from, valid-thru and throws
 * with the resource name of the first one missing. The references are fixed at construction, so
 * reading values means going through these fields each time.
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
import com.fenneto.app.view.uwform.UWDatePicker;
import com.fenneto.app.view.uwform.UWEditTextNew;

public final class ComponentCheckoutCreditCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UWEditTextNew nameInput;

  @NonNull
  public final UWEditTextNew numberInput;

  @NonNull
  public final UWDatePicker validFromInput;

  @NonNull
  public final UWDatePicker validThruInput;

  private ComponentCheckoutCreditCardBinding(@NonNull LinearLayout rootView,
      @NonNull UWEditTextNew nameInput, @NonNull UWEditTextNew numberInput,
      @NonNull UWDatePicker validFromInput, @NonNull UWDatePicker validThruInput) {
    this.rootView = rootView;
    this.nameInput = nameInput;
    this.numberInput = numberInput;
    this.validFromInput = validFromInput;
    this.validThruInput = validThruInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentCheckoutCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the form gets no layout parameters until a caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentCheckoutCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets it supply layout parameters without adding the view
    // twice; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.component_checkout_credit_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentCheckoutCreditCardBinding bind(@NonNull View rootView) {
    // id is refreshed before each lookup, so an absent validThruInput is reported only after the
    // three earlier inputs were found.
    int id;
    missingId: {
      id = R.id.nameInput;
      UWEditTextNew nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.numberInput;
      UWEditTextNew numberInput = ViewBindings.findChildViewById(rootView, id);
      if (numberInput == null) {
        break missingId;
      }

      id = R.id.validFromInput;
      UWDatePicker validFromInput = ViewBindings.findChildViewById(rootView, id);
      if (validFromInput == null) {
        break missingId;
      }

      id = R.id.validThruInput;
      UWDatePicker validThruInput = ViewBindings.findChildViewById(rootView, id);
      if (validThruInput == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new ComponentCheckoutCreditCardBinding((LinearLayout) rootView, nameInput, numberInput,
          validFromInput, validThruInput);
    }
    // Converts the failing id into its package:type/entry name so the exception shows which input
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

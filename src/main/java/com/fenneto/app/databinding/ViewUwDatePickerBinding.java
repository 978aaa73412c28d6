/*
 * Inflates the date-picker layout straight into a caller-supplied parent and exposes its single
 * date text view. No detached inflate exists: the parent itself becomes the binding's root, and
 * bind searches it for the one required child.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneto.app.R;
import com.fenneto.app.view.uwtext.UWTextView;

import java.util.Objects;

public final class ViewUwDatePickerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final UWTextView datePicker;

  private ViewUwDatePickerBinding(@NonNull View rootView, @NonNull UWTextView datePicker) {
    this.rootView = rootView;
    this.datePicker = datePicker;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUwDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is mandatory because the layout is added to it and the parent is then bound as
    // the root; a null fails at once with a message naming "parent".
    Objects.requireNonNull(parent, "parent");
    // This two-argument inflate attaches the inflated views to parent, so bind is given the
    // parent, not the inflated view.
    inflater.inflate(R.layout.view_uw_date_picker, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewUwDatePickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ca.torratec.app.R.id.datePicker;
      UWTextView datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      // No cast is needed here because the root is kept as a plain View.
      return new ViewUwDatePickerBinding(rootView, datePicker);
    }
    // Only reached when datePicker is absent, so the message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

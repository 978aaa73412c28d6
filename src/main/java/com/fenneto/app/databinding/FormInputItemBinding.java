/*
 * Binds the form_input_item layout to typed fields. The inflate overloads read the layout and hand
 * its root to bind. bind looks up the icon view and the text input layout by id and wraps them
 * with the root. A view absent from the layout stops binding with a NullPointerException that
 * names its resource id, so callers can use both public fields without null checks once bind
 * returns.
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

import com.mikepenz.iconics.view.IconicsImageView;
import com.fenneto.app.R;
import com.fenneto.app.view.UWTextInputLayout;

public final class FormInputItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IconicsImageView iconbox;

  @NonNull
  public final UWTextInputLayout textbox;

  private FormInputItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull IconicsImageView iconbox, @NonNull UWTextInputLayout textbox) {
    this.rootView = rootView;
    this.iconbox = iconbox;
    this.textbox = textbox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormInputItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormInputItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached (attach flag false) so that the parent only supplies layout parameters.
    // The root is added to the parent by hand below only when attachToParent is true, and bind
    // runs on the new root either way.
    View root = inflater.inflate(R.layout.form_input_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormInputItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iconbox;
      IconicsImageView iconbox = ViewBindings.findChildViewById(rootView, id);
      if (iconbox == null) {
        break missingId;
      }

      id = R.id.textbox;
      UWTextInputLayout textbox = ViewBindings.findChildViewById(rootView, id);
      if (textbox == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null. The cast then fails with
      // ClassCastException if the root is not a ConstraintLayout.
      return new FormInputItemBinding((ConstraintLayout) rootView, iconbox, textbox);
    }
    // Reached only through a break, so id still holds the id of the lookup that failed. For
    // example, if iconbox is found but textbox is not, the message names R.id.textbox.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

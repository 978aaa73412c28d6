/*
 * Inflates a form-field layout directly into the caller's parent and exposes a content view
 * together with error-label and hint texts. The parent doubles as the root that bind searches. The
 * three children are checked in the order content, errorLabel, hint, and the first one missing
 * decides the error.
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

public final class ViewUwFormViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View content;

  @NonNull
  public final UWTextView errorLabel;

  @NonNull
  public final UWTextView hint;

  private ViewUwFormViewBinding(@NonNull View rootView, @NonNull View content,
      @NonNull UWTextView errorLabel, @NonNull UWTextView hint) {
    this.rootView = rootView;
    this.content = content;
    this.errorLabel = errorLabel;
    this.hint = hint;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUwFormViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast on a null parent, since both the inflation target and the bound root are this
    // parent.
    Objects.requireNonNull(parent, "parent");
    // Adds the layout's views under parent; the return value is ignored because bind works on
    // parent directly.
    inflater.inflate(R.layout.view_uw_form_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewUwFormViewBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set just before each lookup, a break leaves the missing view's ID in place;
    // e.g. if content and errorLabel resolve but hint does not, the error names the hint ID.
    missingId: {
      id = com.facebook.R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.errorLabel;
      UWTextView errorLabel = ViewBindings.findChildViewById(rootView, id);
      if (errorLabel == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.hint;
      UWTextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      // The root passed in is stored as is, with no type check, because the field is a plain View.
      return new ViewUwFormViewBinding(rootView, content, errorLabel, hint);
    }
    // Report path for the first child not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

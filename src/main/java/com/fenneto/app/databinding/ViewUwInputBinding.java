/*
 * Inflates a text-input layout into a caller-supplied parent and exposes the edit field, a
 * password icon image and a progress spinner. The parent serves as the binding's root. bind
 * requires all three children and checks them in the order editText, passwordIcon, spinner, so the
 * first absent one is reported.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneto.app.R;

import java.util.Objects;

public final class ViewUwInputBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final ImageView passwordIcon;

  @NonNull
  public final ProgressBar spinner;

  private ViewUwInputBinding(@NonNull View rootView, @NonNull AppCompatEditText editText,
      @NonNull ImageView passwordIcon, @NonNull ProgressBar spinner) {
    this.rootView = rootView;
    this.editText = editText;
    this.passwordIcon = passwordIcon;
    this.spinner = spinner;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUwInputBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required: the layout is inflated into it and it becomes the root handed to bind.
    Objects.requireNonNull(parent, "parent");
    // Attaches the inflated views to parent; bind then searches parent rather than a separately
    // returned view.
    inflater.inflate(R.layout.view_uw_input, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewUwInputBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the view currently being looked up, so if, say, spinner is missing after the first
    // two succeed, the exception names the spinner ID.
    missingId: {
      id = ca.torratec.app.R.id.editText;
      AppCompatEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.passwordIcon;
      ImageView passwordIcon = ViewBindings.findChildViewById(rootView, id);
      if (passwordIcon == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.spinner;
      ProgressBar spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      // Only reached when all three lookups returned non-null, so every field of the binding is
      // set.
      return new ViewUwInputBinding(rootView, editText, passwordIcon, spinner);
    }
    // Translates the failing ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

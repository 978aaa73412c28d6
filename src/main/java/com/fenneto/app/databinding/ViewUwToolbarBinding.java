/*
 * Inflates a custom toolbar layout into a caller-supplied parent and exposes its navigation alert
 * image, navigation button image and title text. The parent acts as the root. bind looks the three
 * children up in the order alert, button, title, and returns a binding only when all three
 * resolve; otherwise it throws with the first missing ID.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneto.app.R;
import com.fenneto.app.view.uwtext.UWTextView;

import java.util.Objects;

public final class ViewUwToolbarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView uwToolbarNavigationAlert;

  @NonNull
  public final ImageView uwToolbarNavigationButton;

  @NonNull
  public final UWTextView uwToolbarTitle;

  private ViewUwToolbarBinding(@NonNull View rootView,
      @NonNull ImageView uwToolbarNavigationAlert,
      @NonNull ImageView uwToolbarNavigationButton, @NonNull UWTextView uwToolbarTitle) {
    this.rootView = rootView;
    this.uwToolbarNavigationAlert = uwToolbarNavigationAlert;
    this.uwToolbarNavigationButton = uwToolbarNavigationButton;
    this.uwToolbarTitle = uwToolbarTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUwToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent cannot be null, because it receives the inflated views and is then bound as root.
    Objects.requireNonNull(parent, "parent");
    // Adds the toolbar views to parent and ignores the returned view; the lookups below run
    // against parent.
    inflater.inflate(R.layout.view_uw_toolbar, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewUwToolbarBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a missing uwToolbarTitle after both images resolve is
    // reported under its own ID rather than an earlier one.
    missingId: {
      id = ca.torratec.app.R.id.uwToolbarNavigationAlert;
      ImageView uwToolbarNavigationAlert = ViewBindings.findChildViewById(rootView, id);
      if (uwToolbarNavigationAlert == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.uwToolbarNavigationButton;
      ImageView uwToolbarNavigationButton = ViewBindings.findChildViewById(rootView, id);
      if (uwToolbarNavigationButton == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.uwToolbarTitle;
      UWTextView uwToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (uwToolbarTitle == null) {
        break missingId;
      }

      // All three children were found, so the binding is built around the unchanged root.
      return new ViewUwToolbarBinding(rootView, uwToolbarNavigationAlert,
          uwToolbarNavigationButton, uwToolbarTitle);
    }
    // The first unresolved ID is turned into its resource name and thrown as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

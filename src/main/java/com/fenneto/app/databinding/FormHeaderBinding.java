/*
 * Binds the form_header layout: two icon views, one of them named check, and a title and subtitle
 * text view under a LinearLayout root. inflate creates the layout, optionally adds it to the
 * parent and passes the root to bind. bind looks up the four children in order, throws naming the
 * first one missing, and otherwise casts the root and returns the binding.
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

import com.mikepenz.iconics.view.IconicsImageView;
import com.fenneto.app.R;
import com.fenneto.app.view.uwtext.UWTextView;

public final class FormHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconicsImageView check;

  @NonNull
  public final IconicsImageView icon;

  @NonNull
  public final UWTextView subtitle;

  @NonNull
  public final UWTextView title;

  private FormHeaderBinding(@NonNull LinearLayout rootView, @NonNull IconicsImageView check,
      @NonNull IconicsImageView icon, @NonNull UWTextView subtitle, @NonNull UWTextView title) {
    this.rootView = rootView;
    this.check = check;
    this.icon = icon;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.form_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // check and subtitle take their ids from a second R class, and icon and title from a
      // third-party library's R class; each value must match what the layout assigned.
      id = ca.torratec.app.R.id.check;
      IconicsImageView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      // The library's id is used as is, so the layout must give this view that same id value for
      // the lookup to find it.
      id = com.facebook.R.id.icon;
      IconicsImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.subtitle;
      UWTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = com.facebook.R.id.title;
      // The lookup returns a View subtype fixed by this assignment, so a title that is not a
      // UWTextView fails with ClassCastException instead of returning null.
      UWTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Requires the layout's top element to be a LinearLayout; any other type throws
      // ClassCastException after all four children were found.
      return new FormHeaderBinding((LinearLayout) rootView, check, icon, subtitle, title);
    }
    // For example, with check present but icon missing, id holds the library's icon id and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

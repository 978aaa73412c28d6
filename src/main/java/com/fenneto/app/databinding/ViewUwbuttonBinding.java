/*
 * Inflates a button layout into a caller-supplied parent and exposes its title text view; the
 * parent itself is the root that bind searches for that single child.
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

public final class ViewUwbuttonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final UWTextView titleView;

  private ViewUwbuttonBinding(@NonNull View rootView, @NonNull UWTextView titleView) {
    this.rootView = rootView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUwbuttonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout is placed under it and the parent is then bound as
    // root.
    Objects.requireNonNull(parent, "parent");
    // Inflation attaches to parent, which is why bind is called with parent rather than an
    // inflated child.
    inflater.inflate(R.layout.view_uwbutton, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewUwbuttonBinding bind(@NonNull View rootView) {
    int id;
    // With only one child, id is always the titleView ID when the error path is taken.
    missingId: {
      id = R.id.titleView;
      UWTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new ViewUwbuttonBinding(rootView, titleView);
    }
    // Reports the missing titleView by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

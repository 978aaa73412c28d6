/*
 * Binds a layout holding one button inside a LinearLayout root. Both inflate overloads load
 * R.layout.item_primary_button and pass the root to bind. bind looks up the button by id and
 * either builds the binding or throws an exception naming the missing id.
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
import com.fenneto.app.view.UWButton;

public final class ItemPrimaryButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UWButton button;

  private ItemPrimaryButtonBinding(@NonNull LinearLayout rootView, @NonNull UWButton button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrimaryButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent-specific layout params are applied and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrimaryButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_primary_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrimaryButtonBinding bind(@NonNull View rootView) {
    // Look up the required child; if it is missing, report its id.
    int id;
    // With a single lookup, the id reported by the throw is always R.id.button.
    missingId: {
      id = R.id.button;
      UWButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ItemPrimaryButtonBinding((LinearLayout) rootView, button);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

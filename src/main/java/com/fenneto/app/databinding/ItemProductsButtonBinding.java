/*
 * Binds a LinearLayout item that holds a button and an InfoView, both required. Either inflate
 * overload creates the layout and passes its root to bind. bind looks up the button first, then
 * the InfoView, and throws naming the first one it cannot find.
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

import ca.torratec.app.designsystem.view.legacy.InfoView;

import com.fenneto.app.R;
import com.fenneto.app.view.UWButton;

public final class ItemProductsButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UWButton button;

  @NonNull
  public final InfoView infoView;

  private ItemProductsButtonBinding(@NonNull LinearLayout rootView, @NonNull UWButton button,
      @NonNull InfoView infoView) {
    this.rootView = rootView;
    this.button = button;
    this.infoView = infoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductsButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the view is neither attached nor given layout params by the
    // inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductsButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_products_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductsButtonBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so the error path reports whichever view was missing; if
    // the button is absent, the InfoView is never searched.
    missingId: {
      id = com.facebook.R.id.button;
      UWButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.infoView;
      InfoView infoView = ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemProductsButtonBinding((LinearLayout) rootView, button, infoView);
    }
    // getResourceName expands the integer ID into its full resource name, so the
    // NullPointerException message shows which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

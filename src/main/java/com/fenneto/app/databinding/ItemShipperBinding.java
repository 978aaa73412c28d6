/*
 * Binds a shipper row: a SwitchCompat toggle, divider, icon, name, overlay and shipping method
 * description, all inside a ConstraintLayout root. inflate builds the tree and hands it to bind.
 * bind resolves the children in order and fills container from the root instead of a lookup. The
 * holder is built only when every looked-up child exists, so no public field is null.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneto.app.R;
import com.fenneto.app.view.uwtext.UWTextView;

public final class ItemShipperBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchCompat checkBox;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final UWTextView name;

  @NonNull
  public final View overlay;

  @NonNull
  public final UWTextView shippingMethodDescription;

  private ItemShipperBinding(@NonNull ConstraintLayout rootView, @NonNull SwitchCompat checkBox,
      @NonNull ConstraintLayout container, @NonNull View divider, @NonNull ImageView icon,
      @NonNull UWTextView name, @NonNull View overlay,
      @NonNull UWTextView shippingMethodDescription) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.container = container;
    this.divider = divider;
    this.icon = icon;
    this.name = name;
    this.overlay = overlay;
    this.shippingMethodDescription = shippingMethodDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShipperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShipperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the row root that bind needs as both root and container. When attachToParent
    // is true the parent is then added to explicitly and must be non-null.
    View root = inflater.inflate(R.layout.item_shipper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShipperBinding bind(@NonNull View rootView) {
    int id;
    // The checkBox lookup comes first, so a missing switch is reported before anything else. The
    // root cast for container then runs only after that lookup succeeds.
    missingId: {
      id = ca.torratec.app.R.id.checkBox;
      SwitchCompat checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      // The root layout doubles as the container view.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // container needs no check because it comes from the root, so from here each miss still
      // reports the child id just assigned.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = com.facebook.R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.name;
      UWTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.overlay;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.shippingMethodDescription;
      UWTextView shippingMethodDescription = ViewBindings.findChildViewById(rootView, id);
      if (shippingMethodDescription == null) {
        break missingId;
      }

      // rootView fills both the private root and the public container field, so changes made
      // through getRoot() or container act on the same view.
      return new ItemShipperBinding((ConstraintLayout) rootView, checkBox, container, divider, icon,
          name, overlay, shippingMethodDescription);
    }
    // The error names the first missing looked-up child, never the container, since the container
    // is not searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of a simple location-address row so callers use fields
 * instead of repeated lookups. Either inflate overload builds the view tree and hands its root to
 * bind, which checks each required child in turn and only then constructs the instance; bind can
 * also be called directly on a view inflated elsewhere. The root ConstraintLayout doubles as the
 * container field, so both refer to the same object. Every field is final and set once in the
 * private constructor.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneto.app.R;
import com.fenneto.app.view.uwtext.UWTextView;

public final class ItemLocationsAddressSimpleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView imgAddress;

  @NonNull
  public final UWTextView label;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final UWTextView name;

  @NonNull
  public final View separatorRange;

  private ItemLocationsAddressSimpleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView imgAddress,
      @NonNull UWTextView label, @NonNull LinearLayout llAddress, @NonNull UWTextView name,
      @NonNull View separatorRange) {
    this.rootView = rootView;
    this.container = container;
    this.imgAddress = imgAddress;
    this.label = label;
    this.llAddress = llAddress;
    this.name = name;
    this.separatorRange = separatorRange;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocationsAddressSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocationsAddressSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout parameters can be derived from it, and attaching is left
    // to the next step so bind always receives the inflated row itself. With attachToParent true
    // and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_locations_address_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocationsAddressSimpleBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this block leaves id
    // naming the first view not found, which the code after the block reports.
    missingId: {
      // The root is not searched by ID; it is cast and reused as container, and a root of another
      // type fails here with ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.imgAddress;
      ImageView imgAddress = ViewBindings.findChildViewById(rootView, id);
      if (imgAddress == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.label;
      UWTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.llAddress;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.name;
      UWTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.separatorRange;
      View separatorRange = ViewBindings.findChildViewById(rootView, id);
      if (separatorRange == null) {
        break missingId;
      }

      return new ItemLocationsAddressSimpleBinding((ConstraintLayout) rootView, container, imgAddress,
          label, llAddress, name, separatorRange);
    }
    // Converts the numeric ID to its resource name for the message; for example, a layout lacking
    // llAddress reports that ID once imgAddress and label have been found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the parcel type header layout: a LinearLayout root with description, name and
 * parcelProperties texts and an icon image. inflate builds the tree, and bind resolves the four
 * children in order. The binding is built only when every child is found; otherwise a
 * NullPointerException names the first missing id.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneto.app.R;
import com.fenneto.app.view.uwtext.UWTextView;

public final class ItemParcelTypeHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UWTextView description;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final UWTextView name;

  /**
   * Uses the same R.id.parcelProperties as ItemOrderStampsBinding; each binding searches only
   * within its own root, so the shared id does not clash.
   */
  @NonNull
  public final UWTextView parcelProperties;

  private ItemParcelTypeHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull UWTextView description, @NonNull ImageView icon, @NonNull UWTextView name,
      @NonNull UWTextView parcelProperties) {
    this.rootView = rootView;
    this.description = description;
    this.icon = icon;
    this.name = name;
    this.parcelProperties = parcelProperties;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemParcelTypeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemParcelTypeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView attaches and throws NullPointerException if
    // attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.item_parcel_type_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemParcelTypeHeaderBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Example: with description and icon present but name missing, the break leaves id at the name
    // id, parcelProperties is never looked up, and the message names name.
    missingId: {
      id = ca.torratec.app.R.id.description;
      UWTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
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

      id = R.id.parcelProperties;
      UWTextView parcelProperties = ViewBindings.findChildViewById(rootView, id);
      if (parcelProperties == null) {
        break missingId;
      }

      // The root cast runs only after all four children are found; a non-LinearLayout root throws
      // ClassCastException.
      return new ItemParcelTypeHeaderBinding((LinearLayout) rootView, description, icon, name,
          parcelProperties);
    }
    // The message carries the full package:id/entry resource name of the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

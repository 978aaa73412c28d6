/*
 * Inflates a selector row into a caller-supplied parent and exposes two images and a label text.
 * The parent becomes the root that bind searches. bind checks angle, icon and label in that order
 * and throws on the first one it cannot find.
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

public final class ViewUwSelectBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView angle;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final UWTextView label;

  private ViewUwSelectBinding(@NonNull View rootView, @NonNull ImageView angle,
      @NonNull ImageView icon, @NonNull UWTextView label) {
    this.rootView = rootView;
    this.angle = angle;
    this.icon = icon;
    this.label = label;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUwSelectBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front, since inflation and binding both rely on it.
    Objects.requireNonNull(parent, "parent");
    // The inflated views are attached under parent and bind receives parent itself as the root.
    inflater.inflate(R.layout.view_uw_select, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewUwSelectBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each search keeps the error path accurate: with angle found but icon
    // missing, id still holds the icon ID at the break.
    missingId: {
      id = ca.torratec.app.R.id.angle;
      ImageView angle = ViewBindings.findChildViewById(rootView, id);
      if (angle == null) {
        break missingId;
      }

      id = com.facebook.R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.label;
      UWTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The root is stored as a plain View, so any view type containing these three children is
      // accepted.
      return new ViewUwSelectBinding(rootView, angle, icon, label);
    }
    // Builds the message from the resource name of the first missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

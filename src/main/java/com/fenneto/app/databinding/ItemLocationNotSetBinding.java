/*
 * Binds the item_location_not_set layout, a LinearLayout root with a UWButton, an ImageView and
 * two UWTextView labels, to typed fields. Each inflate overload sends its root through bind. bind
 * looks up ctaButton, explLabel, icon and titleLabel in that order and throws a
 * NullPointerException naming the first one absent.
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
import com.fenneto.app.view.UWButton;
import com.fenneto.app.view.uwtext.UWTextView;

public final class ItemLocationNotSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UWButton ctaButton;

  @NonNull
  public final UWTextView explLabel;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final UWTextView titleLabel;

  private ItemLocationNotSetBinding(@NonNull LinearLayout rootView, @NonNull UWButton ctaButton,
      @NonNull UWTextView explLabel, @NonNull ImageView icon, @NonNull UWTextView titleLabel) {
    this.rootView = rootView;
    this.ctaButton = ctaButton;
    this.explLabel = explLabel;
    this.icon = icon;
    this.titleLabel = titleLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocationNotSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocationNotSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; addView does the attaching afterwards so bind gets the
    // inflated root, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.item_location_not_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocationNotSetBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // If, for instance, ctaButton is found but explLabel is not, the break leaves id at
    // R.id.explLabel, and icon and titleLabel are never looked up.
    missingId: {
      id = R.id.ctaButton;
      UWButton ctaButton = ViewBindings.findChildViewById(rootView, id);
      if (ctaButton == null) {
        break missingId;
      }

      id = R.id.explLabel;
      UWTextView explLabel = ViewBindings.findChildViewById(rootView, id);
      if (explLabel == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.titleLabel;
      UWTextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      // All four children were found; the only remaining failure is a root that is not a
      // LinearLayout, which fails the cast.
      return new ItemLocationNotSetBinding((LinearLayout) rootView, ctaButton, explLabel, icon,
          titleLabel);
    }
    // getResourceName resolves the numeric ID to its full resource name, so the exception message
    // identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

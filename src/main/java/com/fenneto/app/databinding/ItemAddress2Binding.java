/*
 * Binds the second address item layout, whose root is a CardView holding a favorite icon, an image
 * icon, and upper and lower labels. inflate and bind work together as in the other bindings: bind
 * searches for the four children in a fixed order and throws a NullPointerException naming the
 * first missing one, so a returned binding always has every view.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mikepenz.iconics.view.IconicsImageView;
import com.fenneto.app.R;
import com.fenneto.app.view.uwtext.UWTextView;

public final class ItemAddress2Binding implements ViewBinding {
  /**
   * Typed as CardView, so getRoot returns a CardView and bind requires the layout's root to be
   * one.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final IconicsImageView favoriteIcon;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final UWTextView lowerLabel;

  @NonNull
  public final UWTextView upperLabel;

  private ItemAddress2Binding(@NonNull CardView rootView,
      @NonNull IconicsImageView favoriteIcon, @NonNull ImageView icon,
      @NonNull UWTextView lowerLabel, @NonNull UWTextView upperLabel) {
    this.rootView = rootView;
    this.favoriteIcon = favoriteIcon;
    this.icon = icon;
    this.lowerLabel = lowerLabel;
    this.upperLabel = upperLabel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddress2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddress2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_address2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddress2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ca.torratec.app.R.id.favoriteIcon;
      IconicsImageView favoriteIcon = ViewBindings.findChildViewById(rootView, id);
      if (favoriteIcon == null) {
        break missingId;
      }

      // This id is taken from another library's R class rather than the app's. The layout's icon
      // view must carry that exact integer id for the lookup to succeed.
      id = com.facebook.R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.lowerLabel;
      UWTextView lowerLabel = ViewBindings.findChildViewById(rootView, id);
      if (lowerLabel == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.upperLabel;
      UWTextView upperLabel = ViewBindings.findChildViewById(rootView, id);
      if (upperLabel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a CardView.
      return new ItemAddress2Binding((CardView) rootView, favoriteIcon, icon, lowerLabel,
          upperLabel);
    }
    // id is whichever lookup failed last before the break; its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

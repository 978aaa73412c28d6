/*
 * Binds the item_add_pick_up_point_fragment_shipper layout, a CardView showing an icon and a
 * label. Inflate loads the layout and passes its root to bind. Bind looks up the icon, then the
 * label, and builds the binding only when both exist. If either is absent, a NullPointerException
 * names its resource id; the root must also be a CardView or the cast throws.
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

import com.fenneto.app.R;
import com.fenneto.app.view.uwtext.UWTextView;

public final class ItemAddPickUpPointFragmentShipperBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final UWTextView label;

  private ItemAddPickUpPointFragmentShipperBinding(@NonNull CardView rootView,
      @NonNull ImageView icon, @NonNull UWTextView label) {
    this.rootView = rootView;
    this.icon = icon;
    this.label = label;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddPickUpPointFragmentShipperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddPickUpPointFragmentShipperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call, so the returned view is the card root whether or not a
    // parent is given. The attachToParent flag is honoured only through the explicit addView that
    // follows.
    View root = inflater.inflate(R.layout.item_add_pick_up_point_fragment_shipper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddPickUpPointFragmentShipperBinding bind(@NonNull View rootView) {
    int id;
    // The label block records each id before its lookup, so after a break the later message
    // reports the icon id if the icon was missing, or the label id otherwise.
    missingId: {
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

      // Both children were found by this point, so the constructor receives non-null views.
      return new ItemAddPickUpPointFragmentShipperBinding((CardView) rootView, icon, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a pick-up point row: a LinearLayout root with an icon, a name, an address and a distance
 * text view. Both inflate overloads load R.layout.item_pick_up_point and pass the root to bind.
 * bind resolves the four children in order and builds the binding, or throws an exception naming
 * the first id it could not find.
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

public final class ItemPickUpPointBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UWTextView address;

  @NonNull
  public final UWTextView distance;

  /**
   * Plain ImageView, unlike the three text fields, which use the UWTextView class.
   */
  @NonNull
  public final ImageView icon;

  @NonNull
  public final UWTextView pickUpPointName;

  private ItemPickUpPointBinding(@NonNull LinearLayout rootView, @NonNull UWTextView address,
      @NonNull UWTextView distance, @NonNull ImageView icon, @NonNull UWTextView pickUpPointName) {
    this.rootView = rootView;
    this.address = address;
    this.distance = distance;
    this.icon = icon;
    this.pickUpPointName = pickUpPointName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPickUpPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPickUpPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here. attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.item_pick_up_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPickUpPointBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // A break jumps straight to the throw with id holding the failed lookup. For example, a
    // missing distance view gives a message naming R.id.distance, because address was already
    // found.
    missingId: {
      id = R.id.address;
      UWTextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.distance;
      UWTextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.pickUpPointName;
      UWTextView pickUpPointName = ViewBindings.findChildViewById(rootView, id);
      if (pickUpPointName == null) {
        break missingId;
      }

      // All four children were found; the root must be a LinearLayout for this cast to succeed.
      return new ItemPickUpPointBinding((LinearLayout) rootView, address, distance, icon,
          pickUpPointName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

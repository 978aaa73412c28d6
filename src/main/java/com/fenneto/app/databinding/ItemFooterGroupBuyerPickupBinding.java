/*
 * Binds the item_footer_group_buyer_pickup layout: a LinearLayout root with a distance label and
 * an image. inflate builds the tree and hands it to bind. bind returns a binding only when both
 * children are found, and otherwise throws a NullPointerException with the resource name of the
 * first one missing.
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

public final class ItemFooterGroupBuyerPickupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UWTextView distanceLabel;

  @NonNull
  public final ImageView image;

  private ItemFooterGroupBuyerPickupBinding(@NonNull LinearLayout rootView,
      @NonNull UWTextView distanceLabel, @NonNull ImageView image) {
    this.rootView = rootView;
    this.distanceLabel = distanceLabel;
    this.image = image;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFooterGroupBuyerPickupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFooterGroupBuyerPickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; attaching is left to the addView step
    // so that the root passed to bind is the inflated layout itself.
    View root = inflater.inflate(R.layout.item_footer_group_buyer_pickup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFooterGroupBuyerPickupBinding bind(@NonNull View rootView) {
    int id;
    // distanceLabel is checked before image, so if both are absent the message names
    // distanceLabel.
    missingId: {
      id = R.id.distanceLabel;
      UWTextView distanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (distanceLabel == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups pass; a root of another type
      // fails with ClassCastException.
      return new ItemFooterGroupBuyerPickupBinding((LinearLayout) rootView, distanceLabel, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

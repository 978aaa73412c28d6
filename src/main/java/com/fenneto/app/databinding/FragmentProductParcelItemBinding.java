/*
 * Binds one parcel-item row, a linear layout with an icon and three text labels, and exposes them
 * as final fields. Both inflate overloads build the view tree and delegate to bind, which looks up
 * the four children in declaration order and fails on the first one it cannot find. The resulting
 * object holds no other state than these view references.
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

public final class FragmentProductParcelItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UWTextView deliveryLabel;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final UWTextView nameLabel;

  @NonNull
  public final UWTextView priceLabel;

  private FragmentProductParcelItemBinding(@NonNull LinearLayout rootView,
      @NonNull UWTextView deliveryLabel, @NonNull ImageView icon, @NonNull UWTextView nameLabel,
      @NonNull UWTextView priceLabel) {
    this.rootView = rootView;
    this.deliveryLabel = deliveryLabel;
    this.icon = icon;
    this.nameLabel = nameLabel;
    this.priceLabel = priceLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductParcelItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): with no parent, the root keeps default layout params
    // and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductParcelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_product_parcel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductParcelItemBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so a missing one can be named in the error.
    int id;
    // On any null lookup the block is exited and id names the missing child; for example, if
    // priceLabel is absent, the three earlier lookups succeed and the exception names the
    // priceLabel id.
    missingId: {
      id = ca.torratec.app.R.id.deliveryLabel;
      UWTextView deliveryLabel = ViewBindings.findChildViewById(rootView, id);
      if (deliveryLabel == null) {
        break missingId;
      }

      id = com.facebook.R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.nameLabel;
      UWTextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.priceLabel;
      UWTextView priceLabel = ViewBindings.findChildViewById(rootView, id);
      if (priceLabel == null) {
        break missingId;
      }

      // The root is cast only here, after all children are found, so a root that is not a
      // LinearLayout fails with ClassCastException rather than the missing-view exception.
      return new FragmentProductParcelItemBinding((LinearLayout) rootView, deliveryLabel, icon,
          nameLabel, priceLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

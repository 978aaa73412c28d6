/*
 * Wraps the item_buyer_pickup_addresses_header layout, a LinearLayout root with no bound children,
 * so the binding holds only the root. Both inflate overloads create the view and pass it to bind,
 * which rejects null and casts it.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenneto.app.R;

public final class ItemBuyerPickupAddressesHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemBuyerPickupAddressesHeaderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuyerPickupAddressesHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuyerPickupAddressesHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes layout params only; attaching happens separately and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_buyer_pickup_addresses_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuyerPickupAddressesHeaderBinding bind(@NonNull View rootView) {
    // Throws with the parameter name so a null root never reaches the constructor.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemBuyerPickupAddressesHeaderBinding((LinearLayout) rootView);
  }
}

/*
 * Binds the item_add_billing_address layout, a LinearLayout holding one required button,
 * addAddressBtn. Inflate loads the layout and hands the root to bind, which looks the button up by
 * id and wraps the two views. If the button cannot be found, bind throws a NullPointerException
 * with the resolved resource name of the id.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneto.app.R;

public final class ItemAddBillingAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addAddressBtn;

  private ItemAddBillingAddressBinding(@NonNull LinearLayout rootView,
      @NonNull Button addAddressBtn) {
    this.rootView = rootView;
    this.addAddressBtn = addAddressBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddBillingAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddBillingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that the returned view is this layout's root, which
    // bind expects; the optional addView then attaches that same root.
    View root = inflater.inflate(R.layout.item_add_billing_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddBillingAddressBinding bind(@NonNull View rootView) {
    // Only the button is searched for. The root is taken as given and cast below, so a
    // non-LinearLayout root throws ClassCastException after a successful lookup.
    int id = ca.torratec.app.R.id.addAddressBtn;
    Button addAddressBtn = ViewBindings.findChildViewById(rootView, id);
    if (addAddressBtn == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemAddBillingAddressBinding((LinearLayout) rootView, addAddressBtn);
  }
}

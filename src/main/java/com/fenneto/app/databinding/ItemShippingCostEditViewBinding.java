/*
 * Binds the item_shipping_cost_edit_view layout, whose root is a UWFormView, and exposes its
 * single required child, the UWFormTextInput priceExclShippingInputView. The inflate overloads
 * inflate the layout and delegate to bind, which looks the child up by ID and throws if it is
 * absent.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneto.app.R;
import com.fenneto.app.forms.UWFormTextInput;
import com.fenneto.app.forms.UWFormView;

public final class ItemShippingCostEditViewBinding implements ViewBinding {
  @NonNull
  private final UWFormView rootView;

  @NonNull
  public final UWFormTextInput priceExclShippingInputView;

  private ItemShippingCostEditViewBinding(@NonNull UWFormView rootView,
      @NonNull UWFormTextInput priceExclShippingInputView) {
    this.rootView = rootView;
    this.priceExclShippingInputView = priceExclShippingInputView;
  }

  @Override
  @NonNull
  public UWFormView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShippingCostEditViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShippingCostEditViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_shipping_cost_edit_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind both checks the tree and builds the holder, so an inflated layout without
    // priceExclShippingInputView raises a NullPointerException here.
    return bind(root);
  }

  @NonNull
  public static ItemShippingCostEditViewBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.priceExclShippingInputView;
      UWFormTextInput priceExclShippingInputView = ViewBindings.findChildViewById(rootView, id);
      if (priceExclShippingInputView == null) {
        break missingId;
      }

      // The cast requires the root to be a UWFormView; a root of another type throws
      // ClassCastException.
      return new ItemShippingCostEditViewBinding((UWFormView) rootView,
          priceExclShippingInputView);
    }
    // Only one child is looked up, so id here always names priceExclShippingInputView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

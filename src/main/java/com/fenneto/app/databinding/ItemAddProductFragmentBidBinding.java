/*
 * Binds the item_add_product_fragment_bid layout, a LinearLayout root holding one SwitchCompat, to
 * typed fields. The inflate overloads inflate the layout and hand its root to bind. bind finds the
 * switch or throws naming its id.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneto.app.R;

public final class ItemAddProductFragmentBidBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchCompat bidToggle;

  private ItemAddProductFragmentBidBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat bidToggle) {
    this.rootView = rootView;
    this.bidToggle = bidToggle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddProductFragmentBidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddProductFragmentBidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. Attaching happens below only on request, and then
    // parent must not be null because addView is called on it.
    View root = inflater.inflate(R.layout.item_add_product_fragment_bid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddProductFragmentBidBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.

    int id;
    // With a single lookup, leaving this block always means bidToggle was not found, so the
    // exception names that id.
    missingId: {
      id = R.id.bidToggle;
      SwitchCompat bidToggle = ViewBindings.findChildViewById(rootView, id);
      if (bidToggle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ItemAddProductFragmentBidBinding((LinearLayout) rootView, bidToggle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

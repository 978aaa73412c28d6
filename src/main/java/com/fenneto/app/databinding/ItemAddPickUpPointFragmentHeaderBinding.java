/*
 * Binds the item_add_pick_up_point_fragment_header layout, whose only view kept is its CardView
 * root. Inflate loads the layout and passes the root to bind. Bind does no child lookups and can
 * fail only on a null root or a root that is not a CardView.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.fenneto.app.R;

public final class ItemAddPickUpPointFragmentHeaderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  private ItemAddPickUpPointFragmentHeaderBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddPickUpPointFragmentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddPickUpPointFragmentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_add_pick_up_point_fragment_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddPickUpPointFragmentHeaderBinding bind(@NonNull View rootView) {
    // A null root gives a NullPointerException whose message is just "rootView", not a missing-id
    // message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No children are resolved, so any layout with a CardView at the top binds here.
    return new ItemAddPickUpPointFragmentHeaderBinding((CardView) rootView);
  }
}

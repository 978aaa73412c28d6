/*
 * Binds the item_order_parcel layout, whose binding holds only its LinearLayout root and no child
 * views. Inflate creates the layout and passes its root to bind, which checks for null and wraps
 * the root.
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

public final class ItemOrderParcelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemOrderParcelBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderParcelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderParcelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_order_parcel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderParcelBinding bind(@NonNull View rootView) {
    // With no child lookups there is no resource ID to report, so a null root is rejected with the
    // parameter name alone.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemOrderParcelBinding((LinearLayout) rootView);
  }
}

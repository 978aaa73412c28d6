/*
 * Wraps the header of the onboarding product-pick list; the layout has no children to look up, so
 * the binding keeps only its LinearLayout root for getRoot.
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

public final class ItemOnboardingProductPickHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemOnboardingProductPickHeaderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnboardingProductPickHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnboardingProductPickHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters here; attaching happens below when requested.
    View root = inflater.inflate(R.layout.item_onboarding_product_pick_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnboardingProductPickHeaderBinding bind(@NonNull View rootView) {
    // Only a null root is rejected here; the cast that follows throws ClassCastException for a
    // root that is not a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemOnboardingProductPickHeaderBinding((LinearLayout) rootView);
  }
}

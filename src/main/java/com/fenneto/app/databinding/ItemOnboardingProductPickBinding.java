/*
 * Binds an onboarding product-pick tile whose root is a SquareRelativeLayout holding an icon view,
 * an image and an overlay layout. Either inflate overload builds the tile and passes it to bind,
 * which checks the three children in order and constructs the binding only when all are found.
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

import com.mikepenz.iconics.view.IconicsImageView;
import com.fenneto.app.R;
import com.fenneto.app.view.SquareRelativeLayout;

public final class ItemOnboardingProductPickBinding implements ViewBinding {
  @NonNull
  private final SquareRelativeLayout rootView;

  /**
   * Typed as IconicsImageView, so the view found under this ID must be of that type or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final IconicsImageView icon;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout overlay;

  private ItemOnboardingProductPickBinding(@NonNull SquareRelativeLayout rootView,
      @NonNull IconicsImageView icon, @NonNull ImageView image, @NonNull LinearLayout overlay) {
    this.rootView = rootView;
    this.icon = icon;
    this.image = image;
    this.overlay = overlay;
  }

  @Override
  @NonNull
  public SquareRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnboardingProductPickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnboardingProductPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tile is inflated detached so bind receives it directly; it is added to the parent only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_onboarding_product_pick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnboardingProductPickBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // icon is checked first, then image, then overlay; the first absent one ends the block with
      // its ID in id.
      id = com.facebook.R.id.icon;
      IconicsImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = com.facebook.R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.overlay;
      LinearLayout overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      // The root is cast only after every child has been found.
      return new ItemOnboardingProductPickBinding((SquareRelativeLayout) rootView, icon, image,
          overlay);
    }
    // Resolves the failing ID to a name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

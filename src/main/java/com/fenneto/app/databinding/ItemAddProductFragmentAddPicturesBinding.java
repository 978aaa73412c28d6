/*
 * Binds the item_add_product_fragment_add_pictures layout, whose root LinearLayout is itself the
 * addPhotoContainer. Inflate loads the layout and passes the root to bind. Bind performs no id
 * lookups; it only checks for null and casts the root. It fails only on a null root or one that is
 * not a LinearLayout.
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

public final class ItemAddProductFragmentAddPicturesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addPhotoContainer;

  private ItemAddProductFragmentAddPicturesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addPhotoContainer) {
    this.rootView = rootView;
    this.addPhotoContainer = addPhotoContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddProductFragmentAddPicturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddProductFragmentAddPicturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_add_product_fragment_add_pictures, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddProductFragmentAddPicturesBinding bind(@NonNull View rootView) {
    // A null root throws a NullPointerException whose message is just "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container is the root itself rather than a looked-up child, so rootView and
    // addPhotoContainer refer to one object.
    LinearLayout addPhotoContainer = (LinearLayout) rootView;

    return new ItemAddProductFragmentAddPicturesBinding((LinearLayout) rootView, addPhotoContainer);
  }
}

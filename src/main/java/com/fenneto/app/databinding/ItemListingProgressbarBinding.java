/*
 * Binds the listing progress layout, a LinearLayout root holding one Material
 * LinearProgressIndicator, to typed fields. Both inflate overloads end in bind, which finds the
 * indicator beneath the root or throws naming its ID.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.fenneto.app.R;

public final class ItemListingProgressbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearProgressIndicator productProgress;

  private ItemListingProgressbarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearProgressIndicator productProgress) {
    this.rootView = rootView;
    this.productProgress = productProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListingProgressbarBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent overload leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListingProgressbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflate call so that bind receives the inflated root, not the
    // parent. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_listing_progressbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListingProgressbarBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.productProgress;
      LinearProgressIndicator productProgress = ViewBindings.findChildViewById(rootView, id);
      if (productProgress == null) {
        break missingId;
      }

      // The indicator was found; the root must be a LinearLayout or this cast throws.
      return new ItemListingProgressbarBinding((LinearLayout) rootView, productProgress);
    }
    // Only one lookup exists, so on this path id is always R.id.productProgress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

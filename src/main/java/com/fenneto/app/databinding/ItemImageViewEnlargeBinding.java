/*
 * Binds the enlarged image layout, a RelativeLayout root holding a SubsamplingScaleImageView and a
 * ProgressBar, to typed fields. Both inflate overloads pass the new root to bind, which looks up
 * imageViewAlt first and loading second and throws for the first one missing. The container field
 * is the root itself.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.fenneto.app.R;

public final class ItemImageViewEnlargeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SubsamplingScaleImageView imageViewAlt;

  /**
   * Same object as rootView, exposed under a second name; no child lookup stands behind it.
   */
  @NonNull
  public final RelativeLayout imageViewContainer;

  @NonNull
  public final ProgressBar loading;

  private ItemImageViewEnlargeBinding(@NonNull RelativeLayout rootView,
      @NonNull SubsamplingScaleImageView imageViewAlt,
      @NonNull RelativeLayout imageViewContainer, @NonNull ProgressBar loading) {
    this.rootView = rootView;
    this.imageViewAlt = imageViewAlt;
    this.imageViewContainer = imageViewContainer;
    this.loading = loading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageViewEnlargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageViewEnlargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachment is left to addView, so the value handed
    // to bind is always the inflated root. attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_image_view_enlarge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageViewEnlargeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.imageViewAlt;
      SubsamplingScaleImageView imageViewAlt = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAlt == null) {
        break missingId;
      }

      // The root is cast here and again in the constructor call, so a root of any other type fails
      // with ClassCastException before the loading lookup runs.
      RelativeLayout imageViewContainer = (RelativeLayout) rootView;

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      return new ItemImageViewEnlargeBinding((RelativeLayout) rootView, imageViewAlt,
          imageViewContainer, loading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

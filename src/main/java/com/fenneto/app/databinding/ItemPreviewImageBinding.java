/*
 * Binds a preview image item: a FrameLayout root that also serves as the photo container, with a
 * failure overlay and an ImageView inside it. Both inflate overloads load
 * R.layout.item_preview_image and pass the root to bind. bind looks up the two children and reuses
 * the root for the container, or throws, naming the missing id.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneto.app.R;

public final class ItemPreviewImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Fail Overlay
   */
  @NonNull
  public final FrameLayout failOverlay;

  @NonNull
  public final ImageView imageView;

  /**
   * Same object as rootView, because bind assigns it by cast rather than by a child lookup.
   */
  @NonNull
  public final FrameLayout photoContainer;

  private ItemPreviewImageBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout failOverlay, @NonNull ImageView imageView,
      @NonNull FrameLayout photoContainer) {
    this.rootView = rootView;
    this.failOverlay = failOverlay;
    this.imageView = imageView;
    this.photoContainer = photoContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreviewImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreviewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is left to the flag, which requires a
    // non-null parent when true.
    View root = inflater.inflate(R.layout.item_preview_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreviewImageBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // Only two lookups can fail here. If failOverlay is present but imageView is not, id is
    // R.id.imageView when the throw runs.
    missingId: {
      id = R.id.failOverlay;
      FrameLayout failOverlay = ViewBindings.findChildViewById(rootView, id);
      if (failOverlay == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Taken from the root by cast, not looked up, so this one can never be reported missing. A
      // root that is not a FrameLayout fails here with ClassCastException.
      FrameLayout photoContainer = (FrameLayout) rootView;

      return new ItemPreviewImageBinding((FrameLayout) rootView, failOverlay, imageView,
          photoContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

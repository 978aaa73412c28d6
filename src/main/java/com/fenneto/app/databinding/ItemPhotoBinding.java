/*
 * Binds a photo item: a LinearLayout root with a FrameLayout header, a SquareImageView, three
 * AppCompatImageView icons and a plain View overlay. Both inflate overloads load
 * R.layout.item_photo and delegate to bind. bind looks up the six children in a fixed order and
 * builds the binding, or throws an exception naming the first missing id.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneto.app.R;
import com.fenneto.app.view.SquareImageView;

public final class ItemPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView deleteicon;

  @NonNull
  public final AppCompatImageView failedIcon;

  /**
   * Typed as a plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View failedOverlay;

  @NonNull
  public final FrameLayout header;

  @NonNull
  public final SquareImageView image;

  @NonNull
  public final AppCompatImageView scaleicon;

  /**
   * Private, so instances come only from bind, which has already checked that all six children
   * exist.
   */
  private ItemPhotoBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView deleteicon,
      @NonNull AppCompatImageView failedIcon, @NonNull View failedOverlay,
      @NonNull FrameLayout header, @NonNull SquareImageView image,
      @NonNull AppCompatImageView scaleicon) {
    this.rootView = rootView;
    this.deleteicon = deleteicon;
    this.failedIcon = failedIcon;
    this.failedOverlay = failedOverlay;
    this.header = header;
    this.image = image;
    this.scaleicon = scaleicon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the view is attached below, and only when the
    // flag asks for it.
    View root = inflater.inflate(R.layout.item_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // On a break, id keeps the id that failed. For example, if deleteicon and failedIcon are found
    // but failedOverlay is not, the throw reports R.id.failedOverlay.
    missingId: {
      id = R.id.deleteicon;
      AppCompatImageView deleteicon = ViewBindings.findChildViewById(rootView, id);
      if (deleteicon == null) {
        break missingId;
      }

      id = R.id.failedIcon;
      AppCompatImageView failedIcon = ViewBindings.findChildViewById(rootView, id);
      if (failedIcon == null) {
        break missingId;
      }

      id = R.id.failedOverlay;
      View failedOverlay = ViewBindings.findChildViewById(rootView, id);
      if (failedOverlay == null) {
        break missingId;
      }

      id = R.id.header;
      FrameLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.image;
      SquareImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.scaleicon;
      AppCompatImageView scaleicon = ViewBindings.findChildViewById(rootView, id);
      if (scaleicon == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. A root that is not a LinearLayout fails this
      // cast.
      return new ItemPhotoBinding((LinearLayout) rootView, deleteicon, failedIcon, failedOverlay,
          header, image, scaleicon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

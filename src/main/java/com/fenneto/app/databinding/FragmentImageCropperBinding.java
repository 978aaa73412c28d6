/*
 * Wraps the fragment_image_cropper layout's root RelativeLayout together with its confirm,
 * cropper, footer, rotateLeft and rotateRight views, so callers reach them through fields instead
 * of repeated lookups. Either inflate overload inflates the layout and hands the root to bind,
 * which finds each child by id and builds the object. bind can also be called directly on a root
 * inflated elsewhere. Every field is final and set once in the private constructor, so a binding
 * reflects the views found during that one bind call.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.canhub.cropper.CropImageView;
import com.mikepenz.iconics.view.IconicsImageView;
import com.fenneto.app.R;

public final class FragmentImageCropperBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IconicsImageView confirm;

  @NonNull
  public final CropImageView cropper;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final IconicsImageView rotateLeft;

  @NonNull
  public final IconicsImageView rotateRight;

  private FragmentImageCropperBinding(@NonNull RelativeLayout rootView,
      @NonNull IconicsImageView confirm, @NonNull CropImageView cropper,
      @NonNull LinearLayout footer, @NonNull IconicsImageView rotateLeft,
      @NonNull IconicsImageView rotateRight) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.cropper = cropper;
    this.footer = footer;
    this.rotateLeft = rotateLeft;
    this.rotateRight = rotateRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageCropperBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and asks for no attachment, so the root gets no parent-derived layout
    // params and the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageCropperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent, which is what bind needs; parent is still passed so the root's layout params are
    // built from it.
    View root = inflater.inflate(R.layout.fragment_image_cropper, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageCropperBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, when a lookup fails and control breaks out of the
    // labeled block, it holds the id of the first view not found in the order checked below.
    int id;
    missingId: {
      id = R.id.confirm;
      // A view found with this id but of another class fails at this assignment with a
      // ClassCastException, not the missing-view error.
      IconicsImageView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.cropper;
      CropImageView cropper = ViewBindings.findChildViewById(rootView, id);
      if (cropper == null) {
        break missingId;
      }

      // footer's id is read from ca.torratec.app.R while the other ids here use the local R, so
      // the layout must carry a view with that id.
      id = ca.torratec.app.R.id.footer;
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.rotateLeft;
      IconicsImageView rotateLeft = ViewBindings.findChildViewById(rootView, id);
      if (rotateLeft == null) {
        break missingId;
      }

      id = R.id.rotateRight;
      IconicsImageView rotateRight = ViewBindings.findChildViewById(rootView, id);
      if (rotateRight == null) {
        break missingId;
      }

      // The cast requires the root view to be a RelativeLayout.
      return new FragmentImageCropperBinding((RelativeLayout) rootView, confirm, cropper, footer,
          rotateLeft, rotateRight);
    }
    // Reached only by a break; e.g. a layout lacking rotateLeft passes confirm, cropper and
    // footer, then the message ends in rotateLeft's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the camera screen's views: the camera view, the preview image, the footer
 * and the three icons. The inflate overloads build the layout and pass its root to bind. bind
 * checks the six required children in order and either creates the binding or throws a
 * NullPointerException naming the first missing id. The private constructor only stores the
 * references, so the binding adds no behaviour of its own.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mikepenz.iconics.view.IconicsImageView;
import com.fenneto.app.R;

import io.fotoapparat.view.CameraView;

public final class FragmentTakePictureBinding implements ViewBinding {
  /**
   * Root view, which bind casts to RelativeLayout; returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CameraView camera;

  @NonNull
  public final IconicsImageView centerIcon;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final IconicsImageView leftIcon;

  @NonNull
  public final ImageView preview;

  @NonNull
  public final IconicsImageView rightIcon;

  /**
   * The three IconicsImageView arguments share a type, so mixing up their order compiles but binds
   * the wrong icons.
   */
  private FragmentTakePictureBinding(@NonNull RelativeLayout rootView, @NonNull CameraView camera,
      @NonNull IconicsImageView centerIcon, @NonNull LinearLayout footer,
      @NonNull IconicsImageView leftIcon, @NonNull ImageView preview,
      @NonNull IconicsImageView rightIcon) {
    this.rootView = rootView;
    this.camera = camera;
    this.centerIcon = centerIcon;
    this.footer = footer;
    this.leftIcon = leftIcon;
    this.preview = preview;
    this.rightIcon = rightIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTakePictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so root layout parameters from the layout are not applied and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTakePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout parameters here; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.fragment_take_picture, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTakePictureBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // Example: if camera and center_icon resolve but footer does not, the block exits with id
      // set to footer's id, so the error names footer and the last three views are skipped.
      id = R.id.camera;
      CameraView camera = ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.center_icon;
      IconicsImageView centerIcon = ViewBindings.findChildViewById(rootView, id);
      if (centerIcon == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.footer;
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.left_icon;
      IconicsImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.preview;
      ImageView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.right_icon;
      IconicsImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      // Reached only after all six views are found. A root that is not a RelativeLayout fails this
      // cast with ClassCastException.
      return new FragmentTakePictureBinding((RelativeLayout) rootView, camera, centerIcon, footer,
          leftIcon, preview, rightIcon);
    }
    // The numeric id becomes a readable package:type/name string. An id these resources do not
    // know raises Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

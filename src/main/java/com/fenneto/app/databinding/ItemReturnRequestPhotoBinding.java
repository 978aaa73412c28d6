/*
 * Binds the item_return_request_photo layout and exposes a close image and the photo image as
 * final fields. Both inflate overloads end in bind, which looks up the close image first and the
 * photo second. It returns a binding only when both exist.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneto.app.R;

public final class ItemReturnRequestPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView returnPhoto;

  private ItemReturnRequestPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView returnPhoto) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.returnPhoto = returnPhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReturnRequestPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no parent and no
    // container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReturnRequestPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_return_request_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReturnRequestPhotoBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first missing child view.
    int id;
    // If both children were missing, the message would name ivClose, because it is checked first
    // and the break happens before the photo is looked up.
    missingId: {
      id = ca.torratec.app.R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.returnPhoto;
      ImageView returnPhoto = ViewBindings.findChildViewById(rootView, id);
      if (returnPhoto == null) {
        break missingId;
      }

      // Both lookups succeeded, so the two image fields hold non-null views from this root, and
      // the root itself must be a ConstraintLayout for the cast to pass.
      return new ItemReturnRequestPhotoBinding((ConstraintLayout) rootView, ivClose, returnPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

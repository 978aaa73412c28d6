/*
 * Binds the item_return_request_image layout, whose only required child is a photo ImageView. The
 * inflate overloads build the layout and hand its root to bind, which returns a binding holding
 * that root and the photo.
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

public final class ItemReturnRequestImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPhoto;

  private ItemReturnRequestImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPhoto) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReturnRequestImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReturnRequestImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating, so bind always receives the item root rather than
    // the parent.
    View root = inflater.inflate(R.layout.item_return_request_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReturnRequestImageBinding bind(@NonNull View rootView) {
    // With a single child there is no labeled block. A missing photo view throws at once with its
    // resource name. Otherwise the root is cast to ConstraintLayout, which fails if the layout
    // root is another type.
    int id = ca.torratec.app.R.id.ivPhoto;
    ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
    if (ivPhoto == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ItemReturnRequestImageBinding((ConstraintLayout) rootView, ivPhoto);
  }
}

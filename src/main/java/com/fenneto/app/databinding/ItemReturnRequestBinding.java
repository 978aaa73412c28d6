/*
 * Holds direct references to the photo, bottom separator, time and title views of the
 * item_return_request layout. The inflate overloads create the layout and pass its root to bind.
 * bind finds the four children in a fixed order and builds the binding only when every one is
 * found. The constructor is private, so bind is the single place where instances are created. No
 * field in a returned binding is ever null.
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
import com.fenneto.app.view.uwtext.UWTextView;

public final class ItemReturnRequestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final View separatorBottom;

  @NonNull
  public final UWTextView tvTime;

  @NonNull
  public final UWTextView tvTitle;

  private ItemReturnRequestBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPhoto,
      @NonNull View separatorBottom, @NonNull UWTextView tvTime, @NonNull UWTextView tvTitle) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.separatorBottom = separatorBottom;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReturnRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and stays detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReturnRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_return_request, parent, false);
    // The root is added here, after inflating with attach set to false, so the returned binding
    // keeps pointing at the item's own root instead of the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReturnRequestBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first missing child view.
    int id;
    missingId: {
      id = ca.torratec.app.R.id.ivPhoto;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.separatorBottom;
      View separatorBottom = ViewBindings.findChildViewById(rootView, id);
      if (separatorBottom == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.tvTime;
      UWTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.tvTitle;
      UWTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Any other root type fails here
      // with a ClassCastException, after all four lookups have succeeded.
      return new ItemReturnRequestBinding((ConstraintLayout) rootView, ivPhoto, separatorBottom,
          tvTime, tvTitle);
    }
    // If both tvTime and tvTitle were missing, the message names tvTime, because the lookups stop
    // at the first gap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

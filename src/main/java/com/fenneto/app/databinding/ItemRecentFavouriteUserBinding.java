/*
 * Binds the recent favourite user row, a ConstraintLayout holding a make-offer button, a photo, a
 * bottom separator and a title text view. Both inflate methods end in bind, which checks each
 * child in turn and throws naming the first one it cannot find. The root is exposed twice, through
 * getRoot and through the clMain field, and both refer to the same object.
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

import com.google.android.material.button.MaterialButton;
import com.fenneto.app.R;
import com.fenneto.app.view.uwtext.UWTextView;

public final class ItemRecentFavouriteUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnMakeOffer;

  /**
   * Same object as rootView; bind sets it by casting the root, not by a lookup.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final View separatorBottom;

  @NonNull
  public final UWTextView tvTitle;

  private ItemRecentFavouriteUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnMakeOffer, @NonNull ConstraintLayout clMain,
      @NonNull ImageView ivPhoto, @NonNull View separatorBottom, @NonNull UWTextView tvTitle) {
    this.rootView = rootView;
    this.btnMakeOffer = btnMakeOffer;
    this.clMain = clMain;
    this.ivPhoto = ivPhoto;
    this.separatorBottom = separatorBottom;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecentFavouriteUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the row is returned unattached and without layout params supplied by the
    // inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecentFavouriteUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recent_favourite_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecentFavouriteUserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ca.torratec.app.R.id.btnMakeOffer;
      MaterialButton btnMakeOffer = ViewBindings.findChildViewById(rootView, id);
      if (btnMakeOffer == null) {
        break missingId;
      }

      // clMain is taken from the root by a cast rather than a search, so it can never send control
      // to the missing-view path, though it throws ClassCastException if the root is not a
      // ConstraintLayout. This step leaves id unchanged, so a later missing view is still reported
      // by its own ID.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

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

      id = ca.torratec.app.R.id.tvTitle;
      UWTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemRecentFavouriteUserBinding((ConstraintLayout) rootView, btnMakeOffer, clMain,
          ivPhoto, separatorBottom, tvTitle);
    }
    // Reached only by a break; id then names the first missing child among btnMakeOffer, ivPhoto,
    // separatorBottom and tvTitle, checked in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

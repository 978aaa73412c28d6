/*
 * Binds the recommended seller item, a ConstraintLayout with a badge image, a follow button, a
 * name label and a profile image, all required. Callers either inflate the layout or pass an
 * existing root to bind. bind resolves the four children in order and then either builds a
 * complete binding through the private constructor or throws. Every field is final, so a binding
 * never switches to different views after it is created.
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
import com.fenneto.app.view.UWFollowButton;
import com.fenneto.app.view.uwtext.UWTextView;

public final class ItemRecommendedSellerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final UWFollowButton followButton;

  @NonNull
  public final UWTextView nameLabel;

  @NonNull
  public final ImageView profileImage;

  private ItemRecommendedSellerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView badgeImage, @NonNull UWFollowButton followButton,
      @NonNull UWTextView nameLabel, @NonNull ImageView profileImage) {
    this.rootView = rootView;
    this.badgeImage = badgeImage;
    this.followButton = followButton;
    this.nameLabel = nameLabel;
    this.profileImage = profileImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendedSellerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendedSellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and attaching separately keeps the returned view the item
    // root; when attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_recommended_seller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendedSellerBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored before its lookup so the failure message can name it; for instance, if
    // badgeImage and followButton are found but nameLabel is not, the message names nameLabel and
    // profileImage is never searched.
    missingId: {
      id = ca.torratec.app.R.id.badgeImage;
      ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.followButton;
      UWFollowButton followButton = ViewBindings.findChildViewById(rootView, id);
      if (followButton == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.nameLabel;
      UWTextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.profileImage;
      ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException even
      // though all four children were found.
      return new ItemRecommendedSellerBinding((ConstraintLayout) rootView, badgeImage, followButton,
          nameLabel, profileImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

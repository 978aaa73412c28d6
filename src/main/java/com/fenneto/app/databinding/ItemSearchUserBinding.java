/*
 * Binds a user search result row: a follow button, follower count, name, profile image and
 * verified badge under a LinearLayout root. inflate produces the tree and forwards it to bind,
 * which checks the five children in a fixed order. Either all five are present and a holder is
 * returned, or the first missing one is reported in an exception.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneto.app.R;
import com.fenneto.app.view.UWFollowButton;
import com.fenneto.app.view.uwtext.UWTextView;

public final class ItemSearchUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UWFollowButton followButton;

  @NonNull
  public final UWTextView followerCount;

  @NonNull
  public final UWTextView name;

  @NonNull
  public final ImageView profile;

  @NonNull
  public final ImageView verifiedBadge;

  private ItemSearchUserBinding(@NonNull LinearLayout rootView,
      @NonNull UWFollowButton followButton, @NonNull UWTextView followerCount,
      @NonNull UWTextView name, @NonNull ImageView profile, @NonNull ImageView verifiedBadge) {
    this.rootView = rootView;
    this.followButton = followButton;
    this.followerCount = followerCount;
    this.name = name;
    this.profile = profile;
    this.verifiedBadge = verifiedBadge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the row root that bind casts to LinearLayout. When
    // attachToParent is true the parent is added to by hand and must be non-null.
    View root = inflater.inflate(R.layout.item_search_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchUserBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first miss, and id keeps that child's id. For example, if followButton,
    // followerCount and name exist but profile does not, the break occurs with id set to the
    // profile id, and verifiedBadge is never searched.
    missingId: {
      id = ca.torratec.app.R.id.followButton;
      UWFollowButton followButton = ViewBindings.findChildViewById(rootView, id);
      if (followButton == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.followerCount;
      UWTextView followerCount = ViewBindings.findChildViewById(rootView, id);
      if (followerCount == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.name;
      UWTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.profile;
      ImageView profile = ViewBindings.findChildViewById(rootView, id);
      if (profile == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.verifiedBadge;
      ImageView verifiedBadge = ViewBindings.findChildViewById(rootView, id);
      if (verifiedBadge == null) {
        break missingId;
      }

      // Reaching this line means all five lookups returned views, so every public field of the
      // holder is non-null.
      return new ItemSearchUserBinding((LinearLayout) rootView, followButton, followerCount, name,
          profile, verifiedBadge);
    }
    // The exception reports only one missing id even when several children are absent, because the
    // order above decides which one is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

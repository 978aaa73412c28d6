/*
 * Wraps the item_follower layout as one object with typed final fields: a CardView root holding a
 * follow button, a name text, a profile image and a verified badge. inflate builds the tree and
 * hands it to bind. bind checks the four children in a fixed order and stops at the first absent
 * one, throwing a NullPointerException that carries that view's resource name.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneto.app.R;
import com.fenneto.app.view.UWFollowButton;
import com.fenneto.app.view.uwtext.UWTextView;

public final class ItemFollowerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final UWFollowButton follow;

  @NonNull
  public final UWTextView name;

  @NonNull
  public final ImageView profile;

  @NonNull
  public final ImageView verifiedBadge;

  private ItemFollowerBinding(@NonNull CardView rootView, @NonNull UWFollowButton follow,
      @NonNull UWTextView name, @NonNull ImageView profile, @NonNull ImageView verifiedBadge) {
    this.rootView = rootView;
    this.follow = follow;
    this.name = name;
    this.profile = profile;
    this.verifiedBadge = verifiedBadge;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach, so the caller must add
    // getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens in the next step, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_follower, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run follow, name, profile, verifiedBadge; if both name and profile are missing, the
    // message names name because it is checked first.
    missingId: {
      id = R.id.follow;
      UWFollowButton follow = ViewBindings.findChildViewById(rootView, id);
      if (follow == null) {
        break missingId;
      }

      id = R.id.name;
      UWTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.profile;
      ImageView profile = ViewBindings.findChildViewById(rootView, id);
      if (profile == null) {
        break missingId;
      }

      id = R.id.verifiedBadge;
      ImageView verifiedBadge = ViewBindings.findChildViewById(rootView, id);
      if (verifiedBadge == null) {
        break missingId;
      }

      // The root is cast to CardView only after all four children are found, so a root of another
      // type fails with ClassCastException only when every child exists.
      return new ItemFollowerBinding((CardView) rootView, follow, name, profile, verifiedBadge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to a user row layout: a first name label, a follow button, a followers label,
 * a products container and a profile image under a LinearLayout root. inflate builds the tree from
 * the layout resource and calls bind. bind resolves each child in a fixed order and stops at the
 * first one that is missing. Only a full set of five views produces a binding. Otherwise a
 * NullPointerException names the missing id.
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

public final class ItemUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UWTextView firstName;

  @NonNull
  public final UWFollowButton follow;

  @NonNull
  public final UWTextView followers;

  /**
   * A LinearLayout found among the root's descendants by id. Unlike the container fields of
   * sibling bindings, it is not the root.
   */
  @NonNull
  public final LinearLayout products;

  @NonNull
  public final ImageView profile;

  private ItemUserBinding(@NonNull LinearLayout rootView, @NonNull UWTextView firstName,
      @NonNull UWFollowButton follow, @NonNull UWTextView followers,
      @NonNull LinearLayout products, @NonNull ImageView profile) {
    this.rootView = rootView;
    this.firstName = firstName;
    this.follow = follow;
    this.followers = followers;
    this.products = products;
    this.profile = profile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent gives the row proper layout params even when attachToParent is
    // false and the row is added later.
    View root = inflater.inflate(R.layout.item_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Order of checks: firstName, follow, followers, products, profile. If both follow and profile
    // are missing, the exception names follow, because id is overwritten only when a lookup is
    // reached.
    missingId: {
      id = ca.torratec.app.R.id.firstName;
      UWTextView firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.follow;
      UWFollowButton follow = ViewBindings.findChildViewById(rootView, id);
      if (follow == null) {
        break missingId;
      }

      // Each result is typed by the variable it is assigned to. A view with this id but of another
      // class would fail with ClassCastException rather than a null.
      id = R.id.followers;
      UWTextView followers = ViewBindings.findChildViewById(rootView, id);
      if (followers == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.products;
      LinearLayout products = ViewBindings.findChildViewById(rootView, id);
      if (products == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.profile;
      ImageView profile = ViewBindings.findChildViewById(rootView, id);
      if (profile == null) {
        break missingId;
      }

      // The root is not searched; it is cast to LinearLayout and becomes both the holder's root
      // and the getRoot result.
      return new ItemUserBinding((LinearLayout) rootView, firstName, follow, followers, products,
          profile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

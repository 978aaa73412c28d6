/*
 * Holds typed references to the views of the item_follow_banner layout, whose root is a
 * FrameLayout. Either inflate overload builds the view tree and passes it to bind. bind looks up
 * each required child by id and returns a binding only when every one is found. Otherwise it
 * throws a NullPointerException naming the first id, in lookup order, that had no view.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mikepenz.iconics.view.IconicsImageView;
import com.fenneto.app.R;
import com.fenneto.app.view.uwtext.UWTextView;

public final class ItemFollowBannerBinding implements ViewBinding {
  /**
   * The root of the bound tree, returned by getRoot; bind gives followBanner the same object.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView bannerCover;

  /**
   * Not looked up by id: bind fills it with the root view itself, so this field and getRoot refer
   * to the same FrameLayout.
   */
  @NonNull
  public final FrameLayout followBanner;

  @NonNull
  public final IconicsImageView iconFollowercount;

  @NonNull
  public final UWTextView userFollowers;

  @NonNull
  public final ImageView userImg;

  @NonNull
  public final UWTextView userName;

  private ItemFollowBannerBinding(@NonNull FrameLayout rootView, @NonNull ImageView bannerCover,
      @NonNull FrameLayout followBanner, @NonNull IconicsImageView iconFollowercount,
      @NonNull UWTextView userFollowers, @NonNull ImageView userImg, @NonNull UWTextView userName) {
    this.rootView = rootView;
    this.bannerCover = bannerCover;
    this.followBanner = followBanner;
    this.iconFollowercount = iconFollowercount;
    this.userFollowers = userFollowers;
    this.userImg = userImg;
    this.userName = userName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // unattached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from the parent but defers
    // attaching, which addView then does only on request; attachToParent true therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_follow_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowBannerBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, after a break out of the labelled block, it still holds
    // the id whose view was absent.
    int id;
    missingId: {
      id = R.id.banner_cover;
      ImageView bannerCover = ViewBindings.findChildViewById(rootView, id);
      if (bannerCover == null) {
        break missingId;
      }

      // Cast instead of looked up, so a root that is not a FrameLayout fails here with
      // ClassCastException rather than the missing-id error.
      FrameLayout followBanner = (FrameLayout) rootView;

      id = R.id.icon_followercount;
      IconicsImageView iconFollowercount = ViewBindings.findChildViewById(rootView, id);
      if (iconFollowercount == null) {
        break missingId;
      }

      id = R.id.user_followers;
      UWTextView userFollowers = ViewBindings.findChildViewById(rootView, id);
      if (userFollowers == null) {
        break missingId;
      }

      id = R.id.user_img;
      ImageView userImg = ViewBindings.findChildViewById(rootView, id);
      if (userImg == null) {
        break missingId;
      }

      id = R.id.user_name;
      UWTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      return new ItemFollowBannerBinding((FrameLayout) rootView, bannerCover, followBanner,
          iconFollowercount, userFollowers, userImg, userName);
    }
    // getResourceName turns the int id into a package:type/entry name; for example, a missing
    // user_img child gives a message ending in id/user_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

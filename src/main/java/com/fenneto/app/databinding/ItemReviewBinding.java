/*
 * Binds the item_review layout, whose root is a LinearLayout. It exposes eight children: text
 * views for name, followers, follower count, review date and review text, an Iconics icon view, a
 * profile image and a rating view. The inflate overloads create the layout and hand the root to
 * bind. bind finds the children in a fixed order and builds the binding only when all eight exist.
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

import com.mikepenz.iconics.view.IconicsImageView;
import com.fenneto.app.R;
import com.fenneto.app.forms.RatingView;
import com.fenneto.app.view.uwtext.UWTextView;

/**
 * Instances exist only through bind, so each public field refers to a view inside rootView.
 */
public final class ItemReviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UWTextView firstName;

  @NonNull
  public final UWTextView followers;

  @NonNull
  public final IconicsImageView iconFollowercount;

  @NonNull
  public final ImageView profile;

  @NonNull
  public final RatingView rating;

  @NonNull
  public final UWTextView txtFollowercount;

  @NonNull
  public final UWTextView txtReviewdate;

  @NonNull
  public final UWTextView txtReviewtext;

  private ItemReviewBinding(@NonNull LinearLayout rootView, @NonNull UWTextView firstName,
      @NonNull UWTextView followers, @NonNull IconicsImageView iconFollowercount,
      @NonNull ImageView profile, @NonNull RatingView rating, @NonNull UWTextView txtFollowercount,
      @NonNull UWTextView txtReviewdate, @NonNull UWTextView txtReviewtext) {
    this.rootView = rootView;
    this.firstName = firstName;
    this.followers = followers;
    this.iconFollowercount = iconFollowercount;
    this.profile = profile;
    this.rating = rating;
    this.txtFollowercount = txtFollowercount;
    this.txtReviewdate = txtReviewdate;
    this.txtReviewtext = txtReviewtext;
  }

  /**
   * The return type is narrowed to LinearLayout, which matches the cast bind applies to the root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the returned item has no container layout parameters
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attaching is done afterwards by hand so that
    // bind receives the item root.
    View root = inflater.inflate(R.layout.item_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReviewBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first missing child view.
    int id;
    // Lookups run from firstName to txt_reviewtext. The first missing view ends the block, so a
    // layout lacking both rating and txt_reviewdate reports rating.
    missingId: {
      id = ca.torratec.app.R.id.firstName;
      UWTextView firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.followers;
      UWTextView followers = ViewBindings.findChildViewById(rootView, id);
      if (followers == null) {
        break missingId;
      }

      id = R.id.icon_followercount;
      IconicsImageView iconFollowercount = ViewBindings.findChildViewById(rootView, id);
      if (iconFollowercount == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.profile;
      ImageView profile = ViewBindings.findChildViewById(rootView, id);
      if (profile == null) {
        break missingId;
      }

      id = R.id.rating;
      RatingView rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.txt_followercount;
      UWTextView txtFollowercount = ViewBindings.findChildViewById(rootView, id);
      if (txtFollowercount == null) {
        break missingId;
      }

      id = R.id.txt_reviewdate;
      UWTextView txtReviewdate = ViewBindings.findChildViewById(rootView, id);
      if (txtReviewdate == null) {
        break missingId;
      }

      id = R.id.txt_reviewtext;
      UWTextView txtReviewtext = ViewBindings.findChildViewById(rootView, id);
      if (txtReviewtext == null) {
        break missingId;
      }

      // All eight lookups succeeded, so the binding holds no null fields. The cast fails with a
      // ClassCastException if the layout root is not a LinearLayout.
      return new ItemReviewBinding((LinearLayout) rootView, firstName, followers, iconFollowercount,
          profile, rating, txtFollowercount, txtReviewdate, txtReviewtext);
    }
    // id still holds the ID whose lookup failed, and its resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

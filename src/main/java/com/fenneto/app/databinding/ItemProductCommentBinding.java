/*
 * Builds a holder for the product comment row, which has a LinearLayout root and nine required
 * descendants covering the message text, date, profile picture, an image, a review info icon and a
 * translation area with its own wrapper, trigger text and progress bar. inflate creates the view
 * tree and then calls bind. bind can also be called alone on an already inflated view, for example
 * one that is being reused. Lookups run in the order of the constructor arguments, and the first
 * one that fails decides which ID appears in the exception.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneto.app.R;
import com.fenneto.app.view.uwtext.UWTextView;

public final class ItemProductCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout commentWrapper;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final AppCompatImageView reviewInfo;

  @NonNull
  public final UWTextView translate;

  @NonNull
  public final ProgressBar translationProgress;

  @NonNull
  public final LinearLayout translationWrapper;

  @NonNull
  public final UWTextView txtDate;

  @NonNull
  public final TextView txtMessage;

  /**
   * Private, so the only way to get an instance is through bind, which guarantees that every
   * argument was found in the tree.
   */
  private ItemProductCommentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout commentWrapper, @NonNull ImageView image,
      @NonNull ImageView imgProfile, @NonNull AppCompatImageView reviewInfo,
      @NonNull UWTextView translate, @NonNull ProgressBar translationProgress,
      @NonNull LinearLayout translationWrapper, @NonNull UWTextView txtDate,
      @NonNull TextView txtMessage) {
    this.rootView = rootView;
    this.commentWrapper = commentWrapper;
    this.image = image;
    this.imgProfile = imgProfile;
    this.reviewInfo = reviewInfo;
    this.translate = translate;
    this.translationProgress = translationProgress;
    this.translationWrapper = translationWrapper;
    this.txtDate = txtDate;
    this.txtMessage = txtMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent but without attaching means the root gets layout params suited
    // to that parent type, while the decision to add it stays with attachToParent.
    View root = inflater.inflate(R.layout.item_product_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductCommentBinding bind(@NonNull View rootView) {
    int id;
    // Each check assigns id and then searches, so nothing runs after the first break; a row
    // lacking both txtDate and txtMessage is reported only for txt_date.
    missingId: {
      id = R.id.commentWrapper;
      // findChildViewById searches below rootView and not the root itself, so a view matching
      // these IDs must sit inside the LinearLayout rather than be it.
      LinearLayout commentWrapper = ViewBindings.findChildViewById(rootView, id);
      if (commentWrapper == null) {
        break missingId;
      }

      id = com.facebook.R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.img_profile;
      ImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.reviewInfo;
      AppCompatImageView reviewInfo = ViewBindings.findChildViewById(rootView, id);
      if (reviewInfo == null) {
        break missingId;
      }

      id = R.id.translate;
      UWTextView translate = ViewBindings.findChildViewById(rootView, id);
      if (translate == null) {
        break missingId;
      }

      id = R.id.translation_progress;
      ProgressBar translationProgress = ViewBindings.findChildViewById(rootView, id);
      if (translationProgress == null) {
        break missingId;
      }

      id = R.id.translation_wrapper;
      LinearLayout translationWrapper = ViewBindings.findChildViewById(rootView, id);
      if (translationWrapper == null) {
        break missingId;
      }

      id = R.id.txt_date;
      UWTextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_message;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here; getRoot returns that typed reference without
      // casting again.
      return new ItemProductCommentBinding((LinearLayout) rootView, commentWrapper, image,
          imgProfile, reviewInfo, translate, translationProgress, translationWrapper, txtDate,
          txtMessage);
    }
    // getResourceName converts the numeric ID into its package:type/entry name, so the message
    // identifies the missing view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Turns the item_cancellation_reason_review layout into typed fields for its CardView root and its
 * four children: three UWTextView and one ImageView. Both inflate overloads build the view tree
 * and pass it to bind. bind finds each child by id and only then calls the private constructor, so
 * a returned binding always has every field set. bind can also wrap a view inflated elsewhere, as
 * long as its root is a CardView with all four ids.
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
import com.fenneto.app.view.uwtext.UWTextView;

public final class ItemCancellationReasonReviewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final UWTextView explanation;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final UWTextView reason;

  @NonNull
  public final UWTextView title;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after every lookup
   * has found a view.
   */
  private ItemCancellationReasonReviewBinding(@NonNull CardView rootView,
      @NonNull UWTextView explanation, @NonNull ImageView profileImage,
      @NonNull UWTextView reason, @NonNull UWTextView title) {
    this.rootView = rootView;
    this.explanation = explanation;
    this.profileImage = profileImage;
    this.reason = reason;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCancellationReasonReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout_
    // attributes are dropped until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCancellationReasonReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false on purpose: with true, inflate would return the parent, and bind would
    // look for children in the wrong view.
    View root = inflater.inflate(R.layout.item_cancellation_reason_review, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCancellationReasonReviewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.explanation;
      UWTextView explanation = ViewBindings.findChildViewById(rootView, id);
      if (explanation == null) {
        break missingId;
      }

      id = R.id.profileImage;
      ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.reason;
      UWTextView reason = ViewBindings.findChildViewById(rootView, id);
      if (reason == null) {
        break missingId;
      }

      id = R.id.title;
      UWTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView; any other root throws
      // ClassCastException here.
      return new ItemCancellationReasonReviewBinding((CardView) rootView, explanation,
          profileImage, reason, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

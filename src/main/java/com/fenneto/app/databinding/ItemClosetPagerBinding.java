/*
 * Gives typed access to the two text views of the item_closet_pager layout, topText and
 * bottomText, under a ConstraintLayout root. inflate passes the new tree to bind. bind looks up
 * bottomText, then topText, and throws naming the first one that is missing. Callers that already
 * hold the view tree can call bind directly.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneto.app.R;
import com.fenneto.app.view.uwtext.UWTextView;

public final class ItemClosetPagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UWTextView bottomText;

  @NonNull
  public final UWTextView topText;

  private ItemClosetPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull UWTextView bottomText, @NonNull UWTextView topText) {
    this.rootView = rootView;
    this.bottomText = bottomText;
    this.topText = topText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClosetPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClosetPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_closet_pager, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClosetPagerBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump straight to the shared error path with id
    // still set. If bottomText is found and topText is not, the message names the topText id.
    missingId: {
      id = R.id.bottomText;
      UWTextView bottomText = ViewBindings.findChildViewById(rootView, id);
      if (bottomText == null) {
        break missingId;
      }

      id = R.id.topText;
      UWTextView topText = ViewBindings.findChildViewById(rootView, id);
      if (topText == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a wrong root type shows up as
      // ClassCastException, not as the missing-view message.
      return new ItemClosetPagerBinding((ConstraintLayout) rootView, bottomText, topText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

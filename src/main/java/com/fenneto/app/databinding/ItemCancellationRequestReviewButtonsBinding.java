/*
 * Turns the item_cancellation_request_review_buttons layout into a binding: a LinearLayout root
 * holding two UWButtons, acceptButton and refuseButton. inflate creates the views and calls bind,
 * and bind checks acceptButton and then refuseButton before building the instance. Both button
 * fields are therefore always non-null in a returned binding.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneto.app.R;
import com.fenneto.app.view.UWButton;

public final class ItemCancellationRequestReviewButtonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UWButton acceptButton;

  @NonNull
  public final UWButton refuseButton;

  /**
   * Called only from bind, after both buttons are found.
   */
  private ItemCancellationRequestReviewButtonsBinding(@NonNull LinearLayout rootView,
      @NonNull UWButton acceptButton, @NonNull UWButton refuseButton) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.refuseButton = refuseButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCancellationRequestReviewButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params until some
    // code adds the view to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCancellationRequestReviewButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, which bind needs in order to search
    // its children.
    View root = inflater.inflate(R.layout.item_cancellation_request_review_buttons, parent, false);
    if (attachToParent) {
      // Fails on a null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCancellationRequestReviewButtonsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.acceptButton;
      UWButton acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.refuseButton;
      UWButton refuseButton = ViewBindings.findChildViewById(rootView, id);
      if (refuseButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another root type throws ClassCastException here.
      return new ItemCancellationRequestReviewButtonsBinding((LinearLayout) rootView, acceptButton,
          refuseButton);
    }
    // If both buttons are missing, only acceptButton is reported, because the lookup stops at the
    // first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

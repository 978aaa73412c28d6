/*
 * Binds a service point row: a divider, an address TextView, distance and title UWTextViews and a
 * RadioButton, under a ConstraintLayout root. inflate builds the tree and forwards it to bind.
 * bind checks the five children in order and builds the holder only when all of them exist;
 * otherwise it throws an error naming the first one missing.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneto.app.R;
import com.fenneto.app.view.uwtext.UWTextView;

public final class ItemServicePointBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView spAddress;

  @NonNull
  public final UWTextView spDistance;

  @NonNull
  public final UWTextView spTitle;

  @NonNull
  public final RadioButton ssArrow;

  private ItemServicePointBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull TextView spAddress, @NonNull UWTextView spDistance, @NonNull UWTextView spTitle,
      @NonNull RadioButton ssArrow) {
    this.rootView = rootView;
    this.divider = divider;
    this.spAddress = spAddress;
    this.spDistance = spDistance;
    this.spTitle = spTitle;
    this.ssArrow = ssArrow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServicePointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServicePointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the row root instead of the parent is what bind needs. When attachToParent is true
    // the parent is added to by hand, so it must be non-null.
    View root = inflater.inflate(R.layout.item_service_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServicePointBinding bind(@NonNull View rootView) {
    int id;
    // The divider is only checked for presence and kept as a plain View. A miss here stops further
    // lookups, and the error names the divider id.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.spAddress;
      TextView spAddress = ViewBindings.findChildViewById(rootView, id);
      if (spAddress == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.spDistance;
      UWTextView spDistance = ViewBindings.findChildViewById(rootView, id);
      if (spDistance == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.spTitle;
      UWTextView spTitle = ViewBindings.findChildViewById(rootView, id);
      if (spTitle == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.ssArrow;
      RadioButton ssArrow = ViewBindings.findChildViewById(rootView, id);
      if (ssArrow == null) {
        break missingId;
      }

      // At this point all five children were found, and the root must be a ConstraintLayout for
      // the cast to pass.
      return new ItemServicePointBinding((ConstraintLayout) rootView, divider, spAddress,
          spDistance, spTitle, ssArrow);
    }
    // For example, if only ssArrow is absent, every earlier lookup succeeds, id ends as the
    // ssArrow id, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the category_item_select layout: an icon, a title, a
 * selected-sizes text, a radio button and one plain view under a ConstraintLayout root. Inflation
 * through either inflate method ends in bind, which also serves views inflated elsewhere. bind
 * looks up the five children in field order and builds the holder only if all are found, otherwise
 * it throws with the first missing id. The references are fixed once constructed.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneto.app.R;
import com.fenneto.app.view.uwtext.UWTextView;

public final class CategoryItemSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView itemIcon;

  @NonNull
  public final UWTextView itemTitle;

  @NonNull
  public final TextView selectedSizes;

  /**
   * Although named like an arrow, this child is a RadioButton, so selection state is read and set
   * through it.
   */
  @NonNull
  public final RadioButton ssArrow;

  @NonNull
  public final View view;

  private CategoryItemSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView itemIcon, @NonNull UWTextView itemTitle,
      @NonNull TextView selectedSizes, @NonNull RadioButton ssArrow, @NonNull View view) {
    this.rootView = rootView;
    this.itemIcon = itemIcon;
    this.itemTitle = itemTitle;
    this.selectedSizes = selectedSizes;
    this.ssArrow = ssArrow;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryItemSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is detached and gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryItemSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that adding to the parent happens only through the explicit
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.category_item_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryItemSelectBinding bind(@NonNull View rootView) {
    // Set before each lookup so that a failed one leaves id naming the missing view for the
    // message below.
    int id;
    missingId: {
      id = ca.torratec.app.R.id.itemIcon;
      AppCompatImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.itemTitle;
      UWTextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.selectedSizes;
      TextView selectedSizes = ViewBindings.findChildViewById(rootView, id);
      if (selectedSizes == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.ssArrow;
      RadioButton ssArrow = ViewBindings.findChildViewById(rootView, id);
      if (ssArrow == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Needs a ConstraintLayout root; other root types throw at this cast.
      return new CategoryItemSelectBinding((ConstraintLayout) rootView, itemIcon, itemTitle,
          selectedSizes, ssArrow, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

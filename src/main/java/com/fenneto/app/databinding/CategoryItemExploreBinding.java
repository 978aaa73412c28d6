/*
 * Holds typed references to the views of the category_item_explore layout: an icon, a title, a
 * selected-sizes text, an arrow image and one plain view, all under a ConstraintLayout root.
 * Callers either inflate the layout through one of the two inflate methods or pass an already
 * inflated view to bind. Both paths end in bind, which looks up each child by id and builds the
 * holder only when all five are found. The fields are set once in the private constructor and
 * never change.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneto.app.R;
import com.fenneto.app.view.uwtext.UWTextView;

public final class CategoryItemExploreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView itemIcon;

  @NonNull
  public final UWTextView itemTitle;

  @NonNull
  public final TextView selectedSizes;

  @NonNull
  public final AppCompatImageView ssArrow;

  @NonNull
  public final View view;

  private CategoryItemExploreBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView itemIcon, @NonNull UWTextView itemTitle,
      @NonNull TextView selectedSizes, @NonNull AppCompatImageView ssArrow, @NonNull View view) {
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
  public static CategoryItemExploreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryItemExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout parameters
    // from it, while any adding happens below; with attachToParent true a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.category_item_explore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryItemExploreBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that after a break it holds the id of the first view not
    // found; lookups run in field order and the first miss stops the search.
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
      AppCompatImageView ssArrow = ViewBindings.findChildViewById(rootView, id);
      if (ssArrow == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; a root of any other type
      // throws ClassCastException here.
      return new CategoryItemExploreBinding((ConstraintLayout) rootView, itemIcon, itemTitle,
          selectedSizes, ssArrow, view);
    }
    // Turns the numeric id into its package:type/entry resource name for the message, so a missing
    // arrow reports an entry named ssArrow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

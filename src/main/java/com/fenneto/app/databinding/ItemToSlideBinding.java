/*
 * Binds the item_to_slide layout, a ConstraintLayout root that doubles as categoriesButton, and
 * finds four children inside it: the plain View dividerCategory, the UWTextViews selectedItemTitle
 * and title, and the ImageView ssArrowCat. Both inflate overloads lead to bind, which checks the
 * children one by one and returns a holder only when all four are present; otherwise it throws
 * with the first missing ID.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneto.app.R;
import com.fenneto.app.view.uwtext.UWTextView;

public final class ItemToSlideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root ConstraintLayout itself, so categoriesButton and getRoot return the same
   * view.
   */
  @NonNull
  public final ConstraintLayout categoriesButton;

  /**
   * Typed as View, so bind accepts a view of any class under this ID.
   */
  @NonNull
  public final View dividerCategory;

  @NonNull
  public final UWTextView selectedItemTitle;

  @NonNull
  public final ImageView ssArrowCat;

  @NonNull
  public final UWTextView title;

  private ItemToSlideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout categoriesButton, @NonNull View dividerCategory,
      @NonNull UWTextView selectedItemTitle, @NonNull ImageView ssArrowCat,
      @NonNull UWTextView title) {
    this.rootView = rootView;
    this.categoriesButton = categoriesButton;
    this.dividerCategory = dividerCategory;
    this.selectedItemTitle = selectedItemTitle;
    this.ssArrowCat = ssArrowCat;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemToSlideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemToSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_to_slide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemToSlideBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      ConstraintLayout categoriesButton = (ConstraintLayout) rootView;

      // Checks run in the order dividerCategory, selectedItemTitle, ssArrowCat, title; if only
      // ssArrowCat and title are absent, the exception names ssArrowCat.
      id = ca.torratec.app.R.id.dividerCategory;
      View dividerCategory = ViewBindings.findChildViewById(rootView, id);
      if (dividerCategory == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.selectedItemTitle;
      UWTextView selectedItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectedItemTitle == null) {
        break missingId;
      }

      id = R.id.ssArrowCat;
      ImageView ssArrowCat = ViewBindings.findChildViewById(rootView, id);
      if (ssArrowCat == null) {
        break missingId;
      }

      id = com.facebook.R.id.title;
      UWTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as categoriesButton.
      return new ItemToSlideBinding((ConstraintLayout) rootView, categoriesButton, dividerCategory,
          selectedItemTitle, ssArrowCat, title);
    }
    // id still holds the ID assigned just before the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

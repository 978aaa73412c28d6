/*
 * Holds typed references to the views of the category_item_multi_select layout: a checkbox, an
 * icon, a title, a selected-sizes text and one plain view under a ConstraintLayout root. Both
 * inflate methods funnel into bind, which can also be called directly on a view that was inflated
 * elsewhere. bind resolves every child by id and creates the holder only when all five exist;
 * otherwise it throws naming the first missing id. Nothing changes after construction, so one
 * instance stays tied to one inflated row.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneto.app.R;
import com.fenneto.app.view.uwtext.UWTextView;

public final class CategoryItemMultiSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final AppCompatImageView itemIcon;

  @NonNull
  public final UWTextView itemTitle;

  @NonNull
  public final TextView selectedSizes;

  @NonNull
  public final View view;

  private CategoryItemMultiSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox checkBox, @NonNull AppCompatImageView itemIcon,
      @NonNull UWTextView itemTitle, @NonNull TextView selectedSizes, @NonNull View view) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.itemIcon = itemIcon;
    this.itemTitle = itemTitle;
    this.selectedSizes = selectedSizes;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryItemMultiSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the row is created detached and its root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryItemMultiSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters but the inflater does not attach; attachToParent
    // decides that, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.category_item_multi_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryItemMultiSelectBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; checks run in the order checkBox, itemIcon, itemTitle,
    // selectedSizes, view, so a row lacking both the checkbox and the icon reports only the
    // checkbox.
    int id;
    missingId: {
      id = ca.torratec.app.R.id.checkBox;
      AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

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

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root must be a ConstraintLayout or the
      // cast throws.
      return new CategoryItemMultiSelectBinding((ConstraintLayout) rootView, checkBox, itemIcon,
          itemTitle, selectedSizes, view);
    }
    // Runs only after a break, with id still naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

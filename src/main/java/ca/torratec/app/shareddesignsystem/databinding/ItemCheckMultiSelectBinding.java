/*
 * Binds the item_check_multi_select layout, a ConstraintLayout row holding a check box, an icon, a
 * title, a selected-sizes text and a plain view. inflate builds the row detached, adds it to
 * parent only on request, and passes it to bind. bind finds each child by ID in a fixed order and
 * stops at the first one that is absent. The root is exposed twice, as getRoot and as clMain.
 */
package ca.torratec.app.shareddesignsystem.databinding;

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

import ca.torratec.app.designsystem.view.TorratecMaterialTextView;
import ca.torratec.app.shareddesignsystem.R;

public final class ItemCheckMultiSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final AppCompatImageView itemIcon;

  @NonNull
  public final TorratecMaterialTextView itemTitle;

  @NonNull
  public final TextView selectedSizes;

  @NonNull
  public final View view;

  private ItemCheckMultiSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox checkBox, @NonNull ConstraintLayout clMain,
      @NonNull AppCompatImageView itemIcon, @NonNull TorratecMaterialTextView itemTitle,
      @NonNull TextView selectedSizes, @NonNull View view) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.clMain = clMain;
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
  public static ItemCheckMultiSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckMultiSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params, and attaching is done with addView below; if
    // attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_check_multi_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckMultiSelectBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. For a layout missing both itemIcon and view, the block breaks at
    // itemIcon and the error names only that ID.
    missingId: {
      id = R.id.checkBox;
      AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      // clMain needs no lookup because it is the root itself. A root of any other type throws
      // ClassCastException here, after the checkBox lookup and before the rest.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      id = R.id.itemIcon;
      AppCompatImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.itemTitle;
      TorratecMaterialTextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.selectedSizes;
      TextView selectedSizes = ViewBindings.findChildViewById(rootView, id);
      if (selectedSizes == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast once more for rootView, so rootView and clMain refer to the same object.
      return new ItemCheckMultiSelectBinding((ConstraintLayout) rootView, checkBox, clMain,
          itemIcon, itemTitle, selectedSizes, view);
    }
    // Reached only through a break, with id holding the ID that was last tried and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_board_suggested layout, a LinearLayout root with an IconicsImageView icon and a
 * UWTextView label. inflate builds the view tree and hands it to bind, which checks the icon first
 * and the label second and constructs the binding only when both are found. The order matters for
 * error reporting: the exception names the first missing id, so a layout lacking both reports the
 * icon.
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

import com.mikepenz.iconics.view.IconicsImageView;
import com.fenneto.app.R;
import com.fenneto.app.view.uwtext.UWTextView;

public final class ItemBoardSuggestedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconicsImageView icon;

  @NonNull
  public final UWTextView label;

  private ItemBoardSuggestedBinding(@NonNull LinearLayout rootView,
      @NonNull IconicsImageView icon, @NonNull UWTextView label) {
    this.rootView = rootView;
    this.icon = icon;
    this.label = label;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBoardSuggestedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBoardSuggestedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false so the inflater only borrows parent for layout params; the
    // explicit addView below attaches when requested.
    View root = inflater.inflate(R.layout.item_board_suggested, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBoardSuggestedBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = com.facebook.R.id.icon;
      IconicsImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.label;
      UWTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; another root type throws
      // ClassCastException.
      return new ItemBoardSuggestedBinding((LinearLayout) rootView, icon, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

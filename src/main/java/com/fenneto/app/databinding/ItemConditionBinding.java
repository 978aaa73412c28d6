/*
 * Binds the item_condition layout, exposing a check image, a divider, a title and explanation
 * text. The ConstraintLayout root is also exposed as categoriesButton. bind checks the four
 * children in the order checkbox, dividerCategory, expl, title, and throws on the first that is
 * missing; inflate routes through bind. The ids come from resource classes in several packages, so
 * the values used here must match those the layout assigns.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneto.app.R;
import com.fenneto.app.view.uwtext.UWTextView;

public final class ItemConditionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout categoriesButton;

  @NonNull
  public final AppCompatImageView checkbox;

  /**
   * This field is typed as plain View, so any view class carrying this id in the layout satisfies
   * the lookup.
   */
  @NonNull
  public final View dividerCategory;

  @NonNull
  public final UWTextView expl;

  @NonNull
  public final UWTextView title;

  private ItemConditionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout categoriesButton, @NonNull AppCompatImageView checkbox,
      @NonNull View dividerCategory, @NonNull UWTextView expl, @NonNull UWTextView title) {
    this.rootView = rootView;
    this.categoriesButton = categoriesButton;
    this.checkbox = checkbox;
    this.dividerCategory = dividerCategory;
    this.expl = expl;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_condition, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConditionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as categoriesButton, so it and rootView are the same object. This cast
      // runs before any lookup, so a wrong root type fails with ClassCastException before any
      // missing-id message.
      ConstraintLayout categoriesButton = (ConstraintLayout) rootView;

      id = com.facebook.R.id.checkbox;
      AppCompatImageView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.dividerCategory;
      View dividerCategory = ViewBindings.findChildViewById(rootView, id);
      if (dividerCategory == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.expl;
      UWTextView expl = ViewBindings.findChildViewById(rootView, id);
      if (expl == null) {
        break missingId;
      }

      // If all earlier lookups pass and title is missing, id holds the title id when the block is
      // left, and the message names it.
      id = com.facebook.R.id.title;
      UWTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemConditionBinding((ConstraintLayout) rootView, categoriesButton, checkbox, dividerCategory, expl, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_add_product_fragment_dropdown layout, whose ConstraintLayout root doubles as the
 * categories button, to typed fields. The inflate overloads inflate the layout and pass the root
 * to bind. bind casts the root, looks up an arrow image and two text labels in order, and throws
 * naming the first missing id.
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

public final class ItemAddProductFragmentDropdownBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as the one getRoot returns, so changes made through either field act on
   * the same view.
   */
  @NonNull
  public final ConstraintLayout categoriesButton;

  @NonNull
  public final ImageView ssArrowCat;

  @NonNull
  public final UWTextView title;

  @NonNull
  public final UWTextView valueLabel;

  private ItemAddProductFragmentDropdownBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout categoriesButton, @NonNull ImageView ssArrowCat,
      @NonNull UWTextView title, @NonNull UWTextView valueLabel) {
    this.rootView = rootView;
    this.categoriesButton = categoriesButton;
    this.ssArrowCat = ssArrowCat;
    this.title = title;
    this.valueLabel = valueLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddProductFragmentDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddProductFragmentDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches below only when asked. A true attachToParent therefore
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_add_product_fragment_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddProductFragmentDropdownBinding bind(@NonNull View rootView) {
    // The root view itself serves as the categories button.

    ConstraintLayout categoriesButton = (ConstraintLayout) rootView;

    // The cast above runs before any lookup. A root of the wrong type fails with
    // ClassCastException even when all three children exist.
    int id;
    missingId: {
      // Checked in the order ssArrowCat, title, valueLabel. If title and valueLabel were both
      // absent, the message names title.
      id = R.id.ssArrowCat;
      ImageView ssArrowCat = ViewBindings.findChildViewById(rootView, id);
      if (ssArrowCat == null) {
        break missingId;
      }

      id = R.id.title;
      UWTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.valueLabel;
      UWTextView valueLabel = ViewBindings.findChildViewById(rootView, id);
      if (valueLabel == null) {
        break missingId;
      }

      // rootView is cast again here for the root field. It is the same object already held in
      // categoriesButton.
      return new ItemAddProductFragmentDropdownBinding((ConstraintLayout) rootView, categoriesButton,
          ssArrowCat, title, valueLabel);
    }
    // Reached only when one of the three lookups returned null. id then holds the id of the view
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

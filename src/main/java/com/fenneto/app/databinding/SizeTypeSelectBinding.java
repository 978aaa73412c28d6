/*
 * Binds the size_type_select layout, whose ConstraintLayout root also serves as the btnClothing
 * field, along with a check image, a divider and two text views. bind takes the root as
 * btnClothing without any lookup. It then finds the four children in order, stops at the first one
 * that is missing and reports that view's resource name.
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

public final class SizeTypeSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root view returned by getRoot, not a separate child.
   */
  @NonNull
  public final ConstraintLayout btnClothing;

  @NonNull
  public final AppCompatImageView btnClothingCheck;

  /**
   * Held as a plain View, so callers get no type-specific methods for the divider.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final UWTextView selected;

  @NonNull
  public final UWTextView sizeTypeTitle;

  private SizeTypeSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnClothing, @NonNull AppCompatImageView btnClothingCheck,
      @NonNull View divider1, @NonNull UWTextView selected, @NonNull UWTextView sizeTypeTitle) {
    this.rootView = rootView;
    this.btnClothing = btnClothing;
    this.btnClothingCheck = btnClothingCheck;
    this.divider1 = divider1;
    this.selected = selected;
    this.sizeTypeTitle = sizeTypeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SizeTypeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SizeTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. Adding the view to it happens below, only when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.size_type_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SizeTypeSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even when every child is present.
      ConstraintLayout btnClothing = (ConstraintLayout) rootView;

      // The id is set before each lookup, so a break leaves the id of the view that was not found.
      // With btnClothingCheck present and divider1 absent, the message names divider1.
      id = R.id.btnClothingCheck;
      AppCompatImageView btnClothingCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnClothingCheck == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.selected;
      UWTextView selected = ViewBindings.findChildViewById(rootView, id);
      if (selected == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.sizeTypeTitle;
      UWTextView sizeTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (sizeTypeTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as the binding root and once as btnClothing.
      return new SizeTypeSelectBinding((ConstraintLayout) rootView, btnClothing, btnClothingCheck,
          divider1, selected, sizeTypeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

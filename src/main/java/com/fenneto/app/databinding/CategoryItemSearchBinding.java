/*
 * Holds typed references to the views of the category_item_search layout: a checkbox-named image
 * view, a LinearLayoutCompat container, a parent-category text, a result icon, a result title and
 * one plain view under a ConstraintLayout root. The inflate methods build the view tree and hand
 * it to bind, which resolves the six children in a fixed order. If any child is absent, bind
 * throws with the resource name of the first one missing, so no holder is ever built with a null
 * field. After construction the references never change.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneto.app.R;
import com.fenneto.app.view.uwtext.UWTextView;

public final class CategoryItemSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AppCompatImageView, so code toggling it changes an image, not a checked state.
   */
  @NonNull
  public final AppCompatImageView catCheckbox;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final UWTextView parentCategory;

  @NonNull
  public final AppCompatImageView resultIcon;

  @NonNull
  public final UWTextView resultTitle;

  @NonNull
  public final View view;

  private CategoryItemSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView catCheckbox, @NonNull LinearLayoutCompat container,
      @NonNull UWTextView parentCategory, @NonNull AppCompatImageView resultIcon,
      @NonNull UWTextView resultTitle, @NonNull View view) {
    this.rootView = rootView;
    this.catCheckbox = catCheckbox;
    this.container = container;
    this.parentCategory = parentCategory;
    this.resultIcon = resultIcon;
    this.resultTitle = resultTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the row detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater derive layout parameters from it;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.category_item_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryItemSearchBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup; when a lookup returns null the labelled block is left
    // and id is the one reported, e.g. a missing resultIcon stops before resultTitle is searched.
    int id;
    missingId: {
      id = R.id.catCheckbox;
      AppCompatImageView catCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (catCheckbox == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.container;
      LinearLayoutCompat container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.parentCategory;
      UWTextView parentCategory = ViewBindings.findChildViewById(rootView, id);
      if (parentCategory == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.resultIcon;
      AppCompatImageView resultIcon = ViewBindings.findChildViewById(rootView, id);
      if (resultIcon == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.resultTitle;
      UWTextView resultTitle = ViewBindings.findChildViewById(rootView, id);
      if (resultTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout must keep that root type or this line
      // throws ClassCastException.
      return new CategoryItemSearchBinding((ConstraintLayout) rootView, catCheckbox, container,
          parentCategory, resultIcon, resultTitle, view);
    }
    // getResourceName turns the int id into a readable package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

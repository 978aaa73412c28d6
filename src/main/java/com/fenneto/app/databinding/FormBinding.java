/*
 * Binds the views of the form layout: a floating action button, a scroll container, a layout
 * holding the form elements and a submit area built from nested layouts with an icon and a title.
 * Either inflate overload inflates the layout without attaching it, optionally adds it to the
 * parent, and passes the root to bind. bind looks up eight children in order and throws naming the
 * first one missing; otherwise it casts the root to RelativeLayout and builds the binding.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mikepenz.iconics.view.IconicsImageView;
import com.fenneto.app.R;
import com.fenneto.app.view.UWIconicsFloatingActionButton;
import com.fenneto.app.view.uwtext.UWTextView;

public final class FormBinding implements ViewBinding {
  /**
   * Top view, which bind requires to be a RelativeLayout; exposed through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final UWIconicsFloatingActionButton actionButton;

  @NonNull
  public final NestedScrollView formScroll;

  @NonNull
  public final LinearLayout formelements;

  @NonNull
  public final RelativeLayout submitbutton;

  @NonNull
  public final LinearLayout submitbuttonparent;

  @NonNull
  public final LinearLayout submitbuttonwrapper;

  @NonNull
  public final IconicsImageView submiticon;

  @NonNull
  public final UWTextView submittitle;

  /**
   * Only bind calls this, once every argument is known to be non-null.
   */
  private FormBinding(@NonNull RelativeLayout rootView,
      @NonNull UWIconicsFloatingActionButton actionButton, @NonNull NestedScrollView formScroll,
      @NonNull LinearLayout formelements, @NonNull RelativeLayout submitbutton,
      @NonNull LinearLayout submitbuttonparent, @NonNull LinearLayout submitbuttonwrapper,
      @NonNull IconicsImageView submiticon, @NonNull UWTextView submittitle) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.formScroll = formScroll;
    this.formelements = formelements;
    this.submitbutton = submitbutton;
    this.submitbuttonparent = submitbuttonparent;
    this.submitbuttonwrapper = submitbuttonwrapper;
    this.submiticon = submiticon;
    this.submittitle = submittitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root keeps no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false keeps inflate returning the layout's root instead of the parent, which bind needs as
    // the view to search and cast.
    View root = inflater.inflate(R.layout.form, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // A full pass returns inside the block; breaking out leaves id at the lookup that failed, for
    // the message below.
    missingId: {
      // All ids here come from this app's own R class, in the order the fields are declared.
      id = R.id.actionButton;
      UWIconicsFloatingActionButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.formScroll;
      NestedScrollView formScroll = ViewBindings.findChildViewById(rootView, id);
      if (formScroll == null) {
        break missingId;
      }

      id = R.id.formelements;
      LinearLayout formelements = ViewBindings.findChildViewById(rootView, id);
      if (formelements == null) {
        break missingId;
      }

      id = R.id.submitbutton;
      RelativeLayout submitbutton = ViewBindings.findChildViewById(rootView, id);
      if (submitbutton == null) {
        break missingId;
      }

      id = R.id.submitbuttonparent;
      LinearLayout submitbuttonparent = ViewBindings.findChildViewById(rootView, id);
      if (submitbuttonparent == null) {
        break missingId;
      }

      id = R.id.submitbuttonwrapper;
      LinearLayout submitbuttonwrapper = ViewBindings.findChildViewById(rootView, id);
      if (submitbuttonwrapper == null) {
        break missingId;
      }

      id = R.id.submiticon;
      IconicsImageView submiticon = ViewBindings.findChildViewById(rootView, id);
      if (submiticon == null) {
        break missingId;
      }

      id = R.id.submittitle;
      UWTextView submittitle = ViewBindings.findChildViewById(rootView, id);
      if (submittitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a RelativeLayout,
      // checked only after all eight children were found.
      return new FormBinding((RelativeLayout) rootView, actionButton, formScroll, formelements,
          submitbutton, submitbuttonparent, submitbuttonwrapper, submiticon, submittitle);
    }
    // Reports the missing view by its full resource name, such as the submit title's id when only
    // that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

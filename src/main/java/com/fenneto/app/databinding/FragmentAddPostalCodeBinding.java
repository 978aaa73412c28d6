/*
 * Binds the views of one inflated layout to typed final fields. `inflate` produces the root view,
 * and `bind` then looks up each required view beneath it in a fixed order. If every lookup
 * succeeds, `bind` builds the binding; otherwise it throws, naming the first missing id. Unlike
 * the other fields, `cLContainer` is not looked up: it is the root view itself.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneto.app.R;
import com.fenneto.app.view.UWButton;
import com.fenneto.app.view.uwform.UWEditTextNew;
import com.fenneto.app.view.uwtext.UWTextView;

/**
 * Instances come only from `inflate` or `bind`, with all twelve fields and the root non-null.
 */
public final class FragmentAddPostalCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UWButton btnClose;

  @NonNull
  public final UWButton btnPrimaryAction;

  @NonNull
  public final ConstraintLayout cLContainer;

  @NonNull
  public final UWEditTextNew edtPostalCode;

  @NonNull
  public final FrameLayout flProgressbar;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgSuccess;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final UWTextView tvHeadLine;

  @NonNull
  public final UWTextView tvPostalCodeError;

  @NonNull
  public final UWTextView tvSubLine;

  @NonNull
  public final View viewSeparator;

  /**
   * Called only by `bind`, which passes the same object as both `rootView` and `cLContainer`.
   */
  private FragmentAddPostalCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull UWButton btnClose, @NonNull UWButton btnPrimaryAction,
      @NonNull ConstraintLayout cLContainer, @NonNull UWEditTextNew edtPostalCode,
      @NonNull FrameLayout flProgressbar, @NonNull ImageView imgBack, @NonNull ImageView imgSuccess,
      @NonNull ContentLoadingProgressBar progressBar, @NonNull UWTextView tvHeadLine,
      @NonNull UWTextView tvPostalCodeError, @NonNull UWTextView tvSubLine,
      @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnPrimaryAction = btnPrimaryAction;
    this.cLContainer = cLContainer;
    this.edtPostalCode = edtPostalCode;
    this.flProgressbar = flProgressbar;
    this.imgBack = imgBack;
    this.imgSuccess = imgSuccess;
    this.progressBar = progressBar;
    this.tvHeadLine = tvHeadLine;
    this.tvPostalCodeError = tvPostalCodeError;
    this.tvSubLine = tvSubLine;
    this.viewSeparator = viewSeparator;
  }

  /**
   * Returns the same object as the public `cLContainer` field.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddPostalCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * `parent` must be non-null when `attachToParent` is true. Inflation never attaches, so `parent`
   * only supplies layout parameters until `addView` runs.
   */
  @NonNull
  public static FragmentAddPostalCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_add_postal_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * `rootView` must be a ConstraintLayout, and each of the eleven looked-up ids must match a
   * descendant of the declared type.
   */
  @NonNull
  public static FragmentAddPostalCodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The order of the checks decides which id is reported when several views are missing.
    missingId: {
      id = ca.torratec.app.R.id.btnClose;
      UWButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.btnPrimaryAction;
      UWButton btnPrimaryAction = ViewBindings.findChildViewById(rootView, id);
      if (btnPrimaryAction == null) {
        break missingId;
      }

      // The root is cast instead of looked up, because `findChildViewById` never matches
      // `rootView` itself. This cast runs after the `btnClose` and `btnPrimaryAction` checks. A
      // root of another type with both buttons present therefore throws ClassCastException here,
      // before any later view is checked.
      ConstraintLayout cLContainer = (ConstraintLayout) rootView;

      // After the cast the lookups resume. As in the first check, `id` is set before each lookup,
      // so a `break` reports the right id.
      id = ca.torratec.app.R.id.edtPostalCode;
      UWEditTextNew edtPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (edtPostalCode == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.flProgressbar;
      FrameLayout flProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (flProgressbar == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgSuccess;
      ImageView imgSuccess = ViewBindings.findChildViewById(rootView, id);
      if (imgSuccess == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.progressBar;
      ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.tvHeadLine;
      UWTextView tvHeadLine = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadLine == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.tvPostalCodeError;
      UWTextView tvPostalCodeError = ViewBindings.findChildViewById(rootView, id);
      if (tvPostalCodeError == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.tvSubLine;
      UWTextView tvSubLine = ViewBindings.findChildViewById(rootView, id);
      if (tvSubLine == null) {
        break missingId;
      }

      id = R.id.viewSeparator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // The cast is repeated on the same object. It cannot fail here, because the earlier cast
      // already succeeded.
      return new FragmentAddPostalCodeBinding((ConstraintLayout) rootView, btnClose,
          btnPrimaryAction, cLContainer, edtPostalCode, flProgressbar, imgBack, imgSuccess,
          progressBar, tvHeadLine, tvPostalCodeError, tvSubLine, viewSeparator);
    }
    // Example: if `tvHeadLine` is found but the `tvPostalCodeError` lookup returns null, `id`
    // holds that `tvPostalCodeError` id. The exception message then ends with its full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

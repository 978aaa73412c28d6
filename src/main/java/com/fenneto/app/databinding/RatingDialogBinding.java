/*
 * Binds rating_dialog: a ConstraintLayout root with two ImageViews, the UWButton rateBtnPositive
 * and three UWTextViews, rateBtnNegative, textView and textView2. inflate creates the tree, and
 * bind resolves six ids. The field names are the snake_case ids in camel case; for example,
 * rate_btn_negative becomes rateBtnNegative. A binding is built only when all six views are found.
 * Otherwise bind throws, naming the first absent id.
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
import com.fenneto.app.view.UWButton;
import com.fenneto.app.view.uwtext.UWTextView;

public final class RatingDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to ConstraintLayout, so the layout's top
   * element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The lookup assigns this id's view to a UWTextView. A view of another class under
   * rate_btn_negative therefore throws ClassCastException in bind.
   */
  @NonNull
  public final UWTextView rateBtnNegative;

  @NonNull
  public final ImageView rateBtnPlaystore;

  @NonNull
  public final UWButton rateBtnPositive;

  @NonNull
  public final ImageView rateImgHeader;

  @NonNull
  public final UWTextView textView;

  @NonNull
  public final UWTextView textView2;

  private RatingDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull UWTextView rateBtnNegative, @NonNull ImageView rateBtnPlaystore,
      @NonNull UWButton rateBtnPositive, @NonNull ImageView rateImgHeader,
      @NonNull UWTextView textView, @NonNull UWTextView textView2) {
    this.rootView = rootView;
    this.rateBtnNegative = rateBtnNegative;
    this.rateBtnPlaystore = rateBtnPlaystore;
    this.rateBtnPositive = rateBtnPositive;
    this.rateImgHeader = rateImgHeader;
    this.textView = textView;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here. The root is attached below only when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.rating_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingDialogBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // The six lookups run in the order below and stop at the first null. For example, a missing
    // rate_img_header leaves id at R.id.rate_img_header, and textView and textView2 are never
    // searched.
    missingId: {
      id = R.id.rate_btn_negative;
      UWTextView rateBtnNegative = ViewBindings.findChildViewById(rootView, id);
      if (rateBtnNegative == null) {
        break missingId;
      }

      id = R.id.rate_btn_playstore;
      ImageView rateBtnPlaystore = ViewBindings.findChildViewById(rootView, id);
      if (rateBtnPlaystore == null) {
        break missingId;
      }

      id = R.id.rate_btn_positive;
      UWButton rateBtnPositive = ViewBindings.findChildViewById(rootView, id);
      if (rateBtnPositive == null) {
        break missingId;
      }

      id = R.id.rate_img_header;
      ImageView rateImgHeader = ViewBindings.findChildViewById(rootView, id);
      if (rateImgHeader == null) {
        break missingId;
      }

      id = R.id.textView;
      UWTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      UWTextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // The root is cast only once all six children exist. A non-ConstraintLayout root throws
      // ClassCastException here.
      return new RatingDialogBinding((ConstraintLayout) rootView, rateBtnNegative, rateBtnPlaystore,
          rateBtnPositive, rateImgHeader, textView, textView2);
    }
    // The message names the id that failed, in full package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

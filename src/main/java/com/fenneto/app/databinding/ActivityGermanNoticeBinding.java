package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneto.app.R;
import com.fenneto.app.view.UWActionBar;
import com.fenneto.app.view.UWButton;
import com.fenneto.app.view.uwtext.UWTextView;

public final class ActivityGermanNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UWActionBar appbar;

  @NonNull
  public final UWButton btnGoToFeed;

  @NonNull
  public final UWTextView emoji;

  @NonNull
  public final UWTextView germanSubTitle;

  @NonNull
  public final UWTextView germanTitle;

  private ActivityGermanNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull UWActionBar appbar, @NonNull UWButton btnGoToFeed, @NonNull UWTextView emoji,
      @NonNull UWTextView germanSubTitle, @NonNull UWTextView germanTitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnGoToFeed = btnGoToFeed;
    this.emoji = emoji;
    this.germanSubTitle = germanSubTitle;
    this.germanTitle = germanTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGermanNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the root is returned without a parent or parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGermanNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent informs layout params only. Attaching happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_german_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGermanNoticeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Five lookups run in field order. The first null one exits the block with id still set,
    // skipping construction entirely.
    missingId: {
      id = R.id.appbar;
      UWActionBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btnGoToFeed;
      UWButton btnGoToFeed = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToFeed == null) {
        break missingId;
      }

      id = R.id.emoji;
      UWTextView emoji = ViewBindings.findChildViewById(rootView, id);
      if (emoji == null) {
        break missingId;
      }

      id = R.id.germanSubTitle;
      UWTextView germanSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (germanSubTitle == null) {
        break missingId;
      }

      id = R.id.germanTitle;
      UWTextView germanTitle = ViewBindings.findChildViewById(rootView, id);
      if (germanTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast restricts bind to roots of that class. Any other root type
      // throws ClassCastException here, after all lookups pass.
      return new ActivityGermanNoticeBinding((ConstraintLayout) rootView, appbar, btnGoToFeed,
          emoji, germanSubTitle, germanTitle);
    }
    // For example, a layout lacking germanTitle but having the other four reports the germanTitle
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

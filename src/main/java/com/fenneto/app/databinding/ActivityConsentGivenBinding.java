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
import com.fenneto.app.view.uwtext.UWTextView;

public final class ActivityConsentGivenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UWActionBar appbar;

  @NonNull
  public final UWTextView cGivenTitle;

  @NonNull
  public final UWTextView emoji;

  private ActivityConsentGivenBinding(@NonNull ConstraintLayout rootView,
      @NonNull UWActionBar appbar, @NonNull UWTextView cGivenTitle, @NonNull UWTextView emoji) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.cGivenTitle = cGivenTitle;
    this.emoji = emoji;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConsentGivenBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent supplies layout params, and the root is not added to any
    // group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsentGivenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_consent_given, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConsentGivenBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The labeled block lets any failed lookup jump straight to the throw, skipping construction;
    // id then holds the last id tried.
    missingId: {
      id = R.id.appbar;
      UWActionBar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.cGivenTitle;
      UWTextView cGivenTitle = ViewBindings.findChildViewById(rootView, id);
      if (cGivenTitle == null) {
        break missingId;
      }

      id = R.id.emoji;
      UWTextView emoji = ViewBindings.findChildViewById(rootView, id);
      if (emoji == null) {
        break missingId;
      }

      // The cast means bind only accepts a root whose class is ConstraintLayout or a subclass of
      // it.
      return new ActivityConsentGivenBinding((ConstraintLayout) rootView, appbar, cGivenTitle,
          emoji);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

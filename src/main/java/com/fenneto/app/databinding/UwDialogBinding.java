/*
 * Binds the uw_dialog layout, a LinearLayout with a negative button, a positive button and a
 * ScrollView, giving dialog code typed access to each. inflate defers to bind, which resolves the
 * three children in order. It throws with the name of the first missing id instead of returning a
 * partly filled binding.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneto.app.R;
import com.fenneto.app.view.UWButton;

public final class UwDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UWButton negativeButton;

  @NonNull
  public final UWButton positiveButton;

  /**
   * Only the ScrollView itself is a field; no view inside it is exposed by this binding.
   */
  @NonNull
  public final ScrollView scrollView;

  private UwDialogBinding(@NonNull LinearLayout rootView, @NonNull UWButton negativeButton,
      @NonNull UWButton positiveButton, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UwDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UwDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater does not attach the view; that is done only below, when attachToParent is true
    // and parent is non-null.
    View root = inflater.inflate(R.layout.uw_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UwDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The negative button is searched first, then the positive button, then the scroll view. A
    // missing positive button leaves id at its id and skips the ScrollView lookup.
    missingId: {
      id = ca.torratec.app.R.id.negativeButton;
      UWButton negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      UWButton positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = com.facebook.R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; any other root throws ClassCastException here,
      // even after all children were found.
      return new UwDialogBinding((LinearLayout) rootView, negativeButton, positiveButton,
          scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the promote layout, a scroll-view root with two card views, and exposes both cards as
 * final fields. inflate builds the tree and hands it to bind, which must find both cards or throws
 * naming the first absent one.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneto.app.R;

public final class FragmentPromoteBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CardView outletButton;

  @NonNull
  public final CardView shareButton;

  private FragmentPromoteBinding(@NonNull ScrollView rootView, @NonNull CardView outletButton,
      @NonNull CardView shareButton) {
    this.rootView = rootView;
    this.outletButton = outletButton;
    this.shareButton = shareButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the scroll view is created with default layout params and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_promote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromoteBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so a missing one can be named in the error.
    int id;
    // outletButton is looked up first, so when both cards are missing the error names its id, not
    // the id of shareButton.
    missingId: {
      id = ca.torratec.app.R.id.outletButton;
      CardView outletButton = ViewBindings.findChildViewById(rootView, id);
      if (outletButton == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.shareButton;
      CardView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      // The ScrollView cast comes last, after both lookups succeed; a different root type throws
      // ClassCastException here.
      return new FragmentPromoteBinding((ScrollView) rootView, outletButton, shareButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

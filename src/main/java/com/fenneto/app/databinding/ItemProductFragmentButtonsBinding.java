/*
 * Binds the two-button layout, whose root is a LinearLayout that is also exposed as buttonsparent,
 * plus a primary and a secondary UWButton. inflate builds the tree and hands it to bind. bind
 * takes the container straight from the root and then looks up the two buttons, throwing on the
 * first one that is missing. Because rootView and buttonsparent hold the same object, changes made
 * through either field affect the same view.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneto.app.R;
import com.fenneto.app.view.UWButton;

public final class ItemProductFragmentButtonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout buttonsparent;

  @NonNull
  public final UWButton primaryButton;

  @NonNull
  public final UWButton secondaryButton;

  private ItemProductFragmentButtonsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttonsparent, @NonNull UWButton primaryButton,
      @NonNull UWButton secondaryButton) {
    this.rootView = rootView;
    this.buttonsparent = buttonsparent;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductFragmentButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductFragmentButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product_fragment_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductFragmentButtonsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is the root itself, which a descendant search would not find, so it is taken
      // by casting; this is also why it needs no missing-ID check.
      LinearLayout buttonsparent = (LinearLayout) rootView;

      // Only the two buttons can trigger the error path, so after a break id is primaryButton or
      // secondaryButton.
      id = ca.torratec.app.R.id.primaryButton;
      UWButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.secondaryButton;
      UWButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      // The same root object is passed twice, as rootView and as buttonsparent.
      return new ItemProductFragmentButtonsBinding((LinearLayout) rootView, buttonsparent,
          primaryButton, secondaryButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a layout with a content container and a footer container under a LinearLayout root.
 * inflate builds it from fragment_state_with_footer and bind looks up both containers in order
 * before building the binding. Callers place body and footer content through the two final fields.
 * A missing container stops binding and the exception names the first one not found.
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

public final class FragmentStateWithFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Body area; it is found by the same ID as the container in the state layout without a footer,
   * so code written against that ID works with both layouts.
   */
  @NonNull
  public final LinearLayout container;

  /**
   * Footer area, kept apart from the body container so footer content can change on its own.
   */
  @NonNull
  public final LinearLayout footerContainer;

  /**
   * Private; bind calls it only after both containers were found, so both fields are non-null.
   */
  private FragmentStateWithFooterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull LinearLayout footerContainer) {
    this.rootView = rootView;
    this.container = container;
    this.footerContainer = footerContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStateWithFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStateWithFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_state_with_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks container before footerContainer, so if both are absent only container is reported.
   */
  @NonNull
  public static FragmentStateWithFooterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its ID goes into the exception below.
    int id;
    missingId: {
      id = ca.torratec.app.R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.footerContainer;
      LinearLayout footerContainer = ViewBindings.findChildViewById(rootView, id);
      if (footerContainer == null) {
        break missingId;
      }

      // Both children exist here; the cast requires the root to be a LinearLayout.
      return new FragmentStateWithFooterBinding((LinearLayout) rootView, container, footerContainer);
    }
    // The resource name of the missing ID makes the failure point to the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

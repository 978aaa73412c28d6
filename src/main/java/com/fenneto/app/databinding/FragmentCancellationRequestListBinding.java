/*
 * Exposes the fragment_cancellation_request_list layout through a LinearLayout root and two
 * children: a VerticalLineLinearLayout named container and a plain LinearLayout named
 * footerContainer. Construction goes only through bind, called directly or from inflate. bind
 * resolves container before footerContainer and throws with the resource name of whichever lookup
 * first returns null.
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
import com.fenneto.app.view.VerticalLineLinearLayout;

public final class FragmentCancellationRequestListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The declared type must match the view in the layout. findChildViewById returns the view cast
   * to VerticalLineLinearLayout, so a different view class under this id fails with
   * ClassCastException.
   */
  @NonNull
  public final VerticalLineLinearLayout container;

  @NonNull
  public final LinearLayout footerContainer;

  private FragmentCancellationRequestListBinding(@NonNull LinearLayout rootView,
      @NonNull VerticalLineLinearLayout container, @NonNull LinearLayout footerContainer) {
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
  public static FragmentCancellationRequestListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and its layout_ attributes get no
    // parent-specific LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCancellationRequestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_cancellation_request_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCancellationRequestListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = ca.torratec.app.R.id.container;
      VerticalLineLinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.footerContainer;
      LinearLayout footerContainer = ViewBindings.findChildViewById(rootView, id);
      if (footerContainer == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, and runs only after both lookups have
      // succeeded.
      return new FragmentCancellationRequestListBinding((LinearLayout) rootView, container,
          footerContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

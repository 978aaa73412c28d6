/*
 * Wraps the fragment_bundle_bid_items layout, exposing its RecyclerView and MaterialToolbar as
 * final fields under a ConstraintLayout root. bind must run on the inflated root. It looks up
 * rvBids and then toolbar, and throws a NullPointerException naming the first one not found, so a
 * returned instance always has both.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.fenneto.app.R;

public final class FragmentBundleBidItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvBids;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentBundleBidItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvBids, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.rvBids = rvBids;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBundleBidItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBundleBidItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true the root is added below, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_bundle_bid_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBundleBidItemsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Because rvBids is checked first, a layout missing both views reports rvBids, not toolbar.
    missingId: {
      id = ca.torratec.app.R.id.rvBids;
      RecyclerView rvBids = ViewBindings.findChildViewById(rootView, id);
      if (rvBids == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentBundleBidItemsBinding((ConstraintLayout) rootView, rvBids, toolbar);
    }
    // Reached only through a break, so id here is always one of the two ids looked up above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

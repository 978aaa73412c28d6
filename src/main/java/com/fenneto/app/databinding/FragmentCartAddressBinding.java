/*
 * Binds the fragment_cart_address layout, a RelativeLayout holding a RecyclerView and a
 * ContentLoadingProgressBar, into final typed fields. Either inflate overload inflates without
 * attaching, optionally adds the root to the parent, and hands it to bind. bind resolves the two
 * children in order and throws, naming the first missing one.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneto.app.R;

public final class FragmentCartAddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView adddressRecyclerView;

  /**
   * ContentLoadingProgressBar delays showing and hiding through its show and hide methods to avoid
   * brief flashes. Callers should use those methods rather than setting visibility directly.
   */
  @NonNull
  public final ContentLoadingProgressBar progressBar;

  private FragmentCartAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView adddressRecyclerView, @NonNull ContentLoadingProgressBar progressBar) {
    this.rootView = rootView;
    this.adddressRecyclerView = adddressRecyclerView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCartAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCartAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_cart_address, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCartAddressBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A layout lacking adddressRecyclerView fails at the first check, so progressBar is never
    // looked up and the message names adddressRecyclerView.
    missingId: {
      id = ca.torratec.app.R.id.adddressRecyclerView;
      RecyclerView adddressRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (adddressRecyclerView == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.progressBar;
      ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout; otherwise the cast throws ClassCastException
      // after both lookups have succeeded.
      return new FragmentCartAddressBinding((RelativeLayout) rootView, adddressRecyclerView,
          progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

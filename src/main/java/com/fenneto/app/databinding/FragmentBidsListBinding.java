/*
 * Gives typed access to the two children of the fragment_bids_list layout, a RecyclerView and a
 * UWTextView. inflate builds the layout and hands the root to bind. bind resolves rvBids first and
 * tvEmpty second, and throws naming the first missing id if either is absent. The root must be a
 * ConstraintLayout or the final cast fails.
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

import com.fenneto.app.R;
import com.fenneto.app.view.uwtext.UWTextView;

public final class FragmentBidsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvBids;

  @NonNull
  public final UWTextView tvEmpty;

  private FragmentBidsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvBids, @NonNull UWTextView tvEmpty) {
    this.rootView = rootView;
    this.rvBids = rvBids;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBidsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBidsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bids_list, parent, false);
    // An attachToParent of true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBidsListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // If rvBids is missing, control leaves here with id still set to rvBids. tvEmpty is then never
    // looked up, and the message names rvBids.
    missingId: {
      id = ca.torratec.app.R.id.rvBids;
      RecyclerView rvBids = ViewBindings.findChildViewById(rootView, id);
      if (rvBids == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.tvEmpty;
      UWTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      return new FragmentBidsListBinding((ConstraintLayout) rootView, rvBids, tvEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

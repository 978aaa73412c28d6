/*
 * Binds the recent-favourites layout, rooted at a ConstraintLayout, to typed fields for its
 * button, list, separator and toolbar. inflate builds the view tree and passes its root to bind.
 * bind looks up the four children in a fixed order and constructs the holder only when all are
 * found; otherwise it throws, naming the missing id.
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
import com.fenneto.app.view.UWButton;

public final class FragmentRecentFavouritesBinding implements ViewBinding {
  /**
   * Returned by getRoot; unlike the children it is never looked up, only cast from the view that
   * bind receives.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UWButton btnMakeOffer;

  @NonNull
  public final RecyclerView rvFavourites;

  @NonNull
  public final View separatorBottom;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentRecentFavouritesBinding(@NonNull ConstraintLayout rootView,
      @NonNull UWButton btnMakeOffer, @NonNull RecyclerView rvFavourites,
      @NonNull View separatorBottom, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.btnMakeOffer = btnMakeOffer;
    this.rvFavourites = rvFavourites;
    this.separatorBottom = separatorBottom;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecentFavouritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecentFavouritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root gets matching layout params; attaching happens
    // separately so it can be skipped.
    View root = inflater.inflate(R.layout.fragment_recent_favourites, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecentFavouritesBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Each lookup searches the root's descendants by id; the first one that returns null breaks
      // out to the error below and skips the remaining checks.
      id = ca.torratec.app.R.id.btnMakeOffer;
      UWButton btnMakeOffer = ViewBindings.findChildViewById(rootView, id);
      if (btnMakeOffer == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.rvFavourites;
      RecyclerView rvFavourites = ViewBindings.findChildViewById(rootView, id);
      if (rvFavourites == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.separatorBottom;
      View separatorBottom = ViewBindings.findChildViewById(rootView, id);
      if (separatorBottom == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after all four children were found.
      return new FragmentRecentFavouritesBinding((ConstraintLayout) rootView, btnMakeOffer,
          rvFavourites, separatorBottom, toolbar);
    }
    // getResourceName turns the numeric id into its resource name, so the exception message says
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

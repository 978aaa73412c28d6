/*
 * Binds a layout holding an action bar, a search view and a list, keeping each as a final field.
 * Callers start with either inflate method, which hands the inflated root to bind, or call bind
 * directly on a view that already holds this layout. getRoot then returns the root so it can be
 * attached. If any required view is not found, construction stops with a NullPointerException that
 * names its resource.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneto.app.R;
import com.fenneto.app.view.UWActionBar;

public final class FragmentCategoriesListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UWActionBar actionBar;

  @NonNull
  public final SearchView categorySearch;

  @NonNull
  public final RecyclerView list;

  private FragmentCategoriesListBinding(@NonNull ConstraintLayout rootView,
      @NonNull UWActionBar actionBar, @NonNull SearchView categorySearch,
      @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.categorySearch = categorySearch;
    this.list = list;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoriesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoriesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root, which bind needs, rather than
    // the parent; a non-null parent still lends its layout params to that root.
    View root = inflater.inflate(R.layout.fragment_categories_list, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoriesListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ca.torratec.app.R.id.actionBar;
      UWActionBar actionBar = ViewBindings.findChildViewById(rootView, ca.torratec.app.R.id.actionBar);
      if (actionBar == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.categorySearch;
      SearchView categorySearch = ViewBindings.findChildViewById(rootView, ca.torratec.app.R.id.categorySearch);
      if (categorySearch == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, ca.torratec.app.R.id.list);
      if (list == null) {
        break missingId;
      }

      return new FragmentCategoriesListBinding((ConstraintLayout) rootView, actionBar,
          categorySearch, list);
    }
    // id still holds the last ID tried, which is the first one not found in lookup order;
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

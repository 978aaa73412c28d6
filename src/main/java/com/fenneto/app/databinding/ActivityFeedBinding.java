package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.fenneto.app.R;
import com.fenneto.app.view.TabBar;
import com.fenneto.app.view.uwtext.UWTextView;

public final class ActivityFeedBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout, and bind casts the root to this class. So only a root of this type
   * or a subclass can be bound.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView activeFilters;

  @NonNull
  public final ImageView alert;

  /**
   * A ConstraintLayout Barrier is a helper view that positions other views. It is still a required
   * child, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final MaterialButton btnAddPostalCode;

  @NonNull
  public final ConstraintLayout clBannerContainer;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final ImageView filterButton;

  @NonNull
  public final TabBar menuToolbar;

  @NonNull
  public final ImageView navigationButton;

  @NonNull
  public final RecyclerView products;

  /**
   * searchBar is held as a plain View, so any widget-specific behaviour needs a cast by the
   * caller.
   */
  @NonNull
  public final View searchBar;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final UWTextView searchInput;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  @NonNull
  public final UWTextView tvBannerSubTitle;

  @NonNull
  public final UWTextView tvBannerTitle;

  private ActivityFeedBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView activeFilters, @NonNull ImageView alert, @NonNull Barrier barrier,
      @NonNull MaterialButton btnAddPostalCode, @NonNull ConstraintLayout clBannerContainer,
      @NonNull ImageView clearIcon, @NonNull ImageView filterButton, @NonNull TabBar menuToolbar,
      @NonNull ImageView navigationButton, @NonNull RecyclerView products, @NonNull View searchBar,
      @NonNull ImageView searchIcon, @NonNull UWTextView searchInput,
      @NonNull SwipeRefreshLayout swiperefresh, @NonNull UWTextView tvBannerSubTitle,
      @NonNull UWTextView tvBannerTitle) {
    this.rootView = rootView;
    this.activeFilters = activeFilters;
    this.alert = alert;
    this.barrier = barrier;
    this.btnAddPostalCode = btnAddPostalCode;
    this.clBannerContainer = clBannerContainer;
    this.clearIcon = clearIcon;
    this.filterButton = filterButton;
    this.menuToolbar = menuToolbar;
    this.navigationButton = navigationButton;
    this.products = products;
    this.searchBar = searchBar;
    this.searchIcon = searchIcon;
    this.searchInput = searchInput;
    this.swiperefresh = swiperefresh;
    this.tvBannerSubTitle = tvBannerSubTitle;
    this.tvBannerTitle = tvBannerTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params until it is placed
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, and the parent is only consulted for layout params. With
    // attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Sixteen lookups run in the order below, and the first to return null breaks out. With
    // several views missing, only the earliest in this order is reported.
    missingId: {
      id = R.id.activeFilters;
      RecyclerView activeFilters = ViewBindings.findChildViewById(rootView, id);
      if (activeFilters == null) {
        break missingId;
      }

      id = R.id.alert;
      ImageView alert = ViewBindings.findChildViewById(rootView, id);
      if (alert == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btnAddPostalCode;
      MaterialButton btnAddPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (btnAddPostalCode == null) {
        break missingId;
      }

      id = R.id.clBannerContainer;
      // clBannerContainer is a ConstraintLayout found among the root's descendants by id like the
      // others; it is not the root.
      ConstraintLayout clBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (clBannerContainer == null) {
        break missingId;
      }

      id = R.id.clearIcon;
      ImageView clearIcon = ViewBindings.findChildViewById(rootView, id);
      if (clearIcon == null) {
        break missingId;
      }

      id = R.id.filterButton;
      ImageView filterButton = ViewBindings.findChildViewById(rootView, id);
      if (filterButton == null) {
        break missingId;
      }

      // The id is menu_toolbar while the field is menuToolbar, so searching the layout for the
      // field name will not find this view.
      id = R.id.menu_toolbar;
      TabBar menuToolbar = ViewBindings.findChildViewById(rootView, id);
      if (menuToolbar == null) {
        break missingId;
      }

      id = R.id.navigationButton;
      ImageView navigationButton = ViewBindings.findChildViewById(rootView, id);
      if (navigationButton == null) {
        break missingId;
      }

      id = R.id.products;
      RecyclerView products = ViewBindings.findChildViewById(rootView, id);
      if (products == null) {
        break missingId;
      }

      id = R.id.searchBar;
      View searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.searchIcon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.searchInput;
      UWTextView searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.swiperefresh;
      SwipeRefreshLayout swiperefresh = ViewBindings.findChildViewById(rootView, id);
      if (swiperefresh == null) {
        break missingId;
      }

      id = R.id.tvBannerSubTitle;
      UWTextView tvBannerSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerSubTitle == null) {
        break missingId;
      }

      id = R.id.tvBannerTitle;
      UWTextView tvBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerTitle == null) {
        break missingId;
      }

      // Every local here is non-null, because each failed lookup left the block earlier.
      return new ActivityFeedBinding((CoordinatorLayout) rootView, activeFilters, alert, barrier,
          btnAddPostalCode, clBannerContainer, clearIcon, filterButton, menuToolbar,
          navigationButton, products, searchBar, searchIcon, searchInput, swiperefresh,
          tvBannerSubTitle, tvBannerTitle);
    }
    // getResourceName gives the package-qualified name of the id, for example the swiperefresh
    // entry when that view is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

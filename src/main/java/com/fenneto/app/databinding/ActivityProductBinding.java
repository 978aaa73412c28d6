/*
 * Binds the product screen, whose root CoordinatorLayout hosts an app bar with a collapsing
 * toolbar, toolbar, header and navigation button, plus a nested scroll view and a container. The
 * inflate overloads create the tree from the activity_product layout and delegate to bind. bind
 * resolves each child by id in a fixed order and throws on the first absent one. mainContent and
 * the private root refer to the same view, so the binding exposes the root twice.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.fenneto.app.R;

public final class ActivityProductBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final LinearLayout headerContainer;

  /**
   * Not looked up by id: bind assigns the root itself here, so mainContent and getRoot return the
   * same CoordinatorLayout instance.
   */
  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final ImageView navigationButton;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  private ActivityProductBinding(@NonNull CoordinatorLayout rootView,
                                 @NonNull AppBarLayout appBarLayout,
                                 @NonNull CollapsingToolbarLayout collapsingToolbar,
                                 @NonNull LinearLayoutCompat container,
                                 @NonNull LinearLayout headerContainer,
                                 @NonNull CoordinatorLayout mainContent,
                                 @NonNull ImageView navigationButton,
                                 @NonNull NestedScrollView scrollView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.container = container;
    this.headerContainer = headerContainer;
    this.mainContent = mainContent;
    this.navigationButton = navigationButton;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a parent and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; with attachToParent true the root is added through
    // addView afterwards, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.activity_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductBinding bind(@NonNull View rootView) {
    int id;
    // Ids are assigned before each lookup so the code after the block can name whichever view was
    // missing. The search order is appBarLayout, collapsingToolbar, container, headerContainer,
    // navigationButton, scrollView, toolbar; if container is absent, id holds its value and the
    // remaining four are never searched.
    missingId: {
      id = ca.torratec.app.R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // This id comes from the app's own R class, while most ids here use a separately packaged R
      // class; both resolve to integers that must match the ids in the inflated layout.
      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.container;
      LinearLayoutCompat container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.headerContainer;
      LinearLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      // A cast rather than a search, so it cannot trigger the missing-view path, but it throws
      // ClassCastException if the root is not a CoordinatorLayout.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

      id = ca.torratec.app.R.id.navigationButton;
      ImageView navigationButton = ViewBindings.findChildViewById(rootView, id);
      if (navigationButton == null) {
        break missingId;
      }

      // Resolved through yet another package's R class; the lookup succeeds only if the layout's
      // scroll view carries that same integer id.
      id = com.facebook.R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Only reached when all seven searched views were found; the root is cast again for the
      // private root field.
      return new ActivityProductBinding((CoordinatorLayout) rootView, appBarLayout,
          collapsingToolbar, container, headerContainer, mainContent, navigationButton, scrollView,
          toolbar);
    }
    // Turns the numeric id left by the failed step into a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

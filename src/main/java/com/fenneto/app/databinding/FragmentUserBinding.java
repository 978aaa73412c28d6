/*
 * Binds the fragment_user layout, whose root is a CoordinatorLayout holding an app bar, a header
 * container, a tab indicator and a ViewPager. The inflate overloads produce the root view and hand
 * it to bind. bind resolves each child by id in a fixed order and stops at the first one missing,
 * then reports that id by name. The root is exposed twice, through getRoot and the
 * coordinatorLayout field.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.fenneto.app.R;
import com.fenneto.app.fragment.closet.ClosetTabLayout;

public final class FragmentUserBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final ClosetTabLayout indicator;

  @NonNull
  public final ViewPager pager;

  private FragmentUserBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull LinearLayout headerContainer,
      @NonNull ClosetTabLayout indicator, @NonNull ViewPager pager) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.coordinatorLayout = coordinatorLayout;
    this.headerContainer = headerContainer;
    this.indicator = indicator;
    this.pager = pager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false here so the inflated root is returned, and attaching is done
    // separately only when the caller asks for it.
    View root = inflater.inflate(R.layout.fragment_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order, appbar first. If both appbar and pager were missing, the
      // exception would name appbar, because the first break ends the search.
      id = ca.torratec.app.R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      // The root itself is the coordinatorLayout view, so it is taken by casting instead of being
      // searched for among the children.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = ca.torratec.app.R.id.headerContainer;
      LinearLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.indicator;
      ClosetTabLayout indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // rootView and coordinatorLayout are the same object, so getRoot() and the coordinatorLayout
      // field return one view.
      return new FragmentUserBinding((CoordinatorLayout) rootView, appbar, coordinatorLayout,
          headerContainer, indicator, pager);
    }
    // id still holds the constant set just before the failing lookup, so the message names exactly
    // the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_launch_tscs layout, rooted at a CoordinatorLayout, to its btnBack ImageView,
 * indicator UWTabLayout and pager ViewPager. Callers either inflate through an overload that
 * delegates to bind, or call bind on an existing root. bind checks the three children in order and
 * throws a NullPointerException naming the first id it cannot find.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.fenneto.app.R;
import com.fenneto.app.view.UWTabLayout;

public final class FragmentLaunchTscsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final UWTabLayout indicator;

  @NonNull
  public final ViewPager pager;

  private FragmentLaunchTscsBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView btnBack,
      @NonNull UWTabLayout indicator, @NonNull ViewPager pager) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.indicator = indicator;
    this.pager = pager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLaunchTscsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLaunchTscsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching, if asked, happens on the next lines so
    // the value given to bind stays the layout's own root.
    View root = inflater.inflate(R.layout.fragment_launch_tscs, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLaunchTscsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block, skipping construction and reaching the
    // error path with id still set to the failing lookup.
    missingId: {
      id = R.id.btn_back;
      // A view with this id that is not an ImageView fails at this assignment with a
      // ClassCastException.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // The indicator and pager ids are read from ca.torratec.app.R, so the inflated layout must
      // carry views with those ids.
      id = ca.torratec.app.R.id.indicator;
      UWTabLayout indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // Reached only when all three views were found; the root must be a CoordinatorLayout for the
      // cast to succeed.
      return new FragmentLaunchTscsBinding((CoordinatorLayout) rootView, btnBack, indicator, pager);
    }
    // Example: if btn_back and indicator exist but pager does not, id holds the pager id and its
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

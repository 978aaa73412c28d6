/*
 * Binds the fragment_view_pager_tabs layout, whose root is itself a ViewPager and is its only
 * exposed view. bind does no child lookup; it checks for null and wraps the root.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.fenneto.app.R;

public final class FragmentViewPagerTabsBinding implements ViewBinding {
  @NonNull
  private final ViewPager rootView;

  @NonNull
  public final ViewPager pager;

  private FragmentViewPagerTabsBinding(@NonNull ViewPager rootView, @NonNull ViewPager pager) {
    this.rootView = rootView;
    this.pager = pager;
  }

  @Override
  @NonNull
  public ViewPager getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentViewPagerTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewPagerTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_view_pager_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViewPagerTabsBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the casts below and produce a holder whose fields
    // are null. This way the failure happens immediately, with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The pager is the root view, so the pager field and getRoot() return the same object.
    ViewPager pager = (ViewPager) rootView;

    return new FragmentViewPagerTabsBinding((ViewPager) rootView, pager);
  }
}

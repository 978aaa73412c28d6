/*
 * Binds the image gallery layout: a square RelativeLayout root containing a ViewPager for the
 * images and a TabLayout used as page dots. The root is exposed both through getRoot and as
 * imagePagerWrapper. inflate builds the tree and hands it to bind, which looks up the pager, takes
 * the wrapper from the root, then looks up the dots. A missing pager or dots view ends in a
 * NullPointerException naming that ID.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.fenneto.app.R;
import com.fenneto.app.view.SquareRelativeLayout;

public final class ItemProductFragmentImagesBinding implements ViewBinding {
  @NonNull
  private final SquareRelativeLayout rootView;

  @NonNull
  public final ViewPager imagePager;

  @NonNull
  public final SquareRelativeLayout imagePagerWrapper;

  @NonNull
  public final TabLayout tabDots;

  private ItemProductFragmentImagesBinding(@NonNull SquareRelativeLayout rootView,
      @NonNull ViewPager imagePager, @NonNull SquareRelativeLayout imagePagerWrapper,
      @NonNull TabLayout tabDots) {
    this.rootView = rootView;
    this.imagePager = imagePager;
    this.imagePagerWrapper = imagePagerWrapper;
    this.tabDots = tabDots;
  }

  @Override
  @NonNull
  public SquareRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductFragmentImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductFragmentImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product_fragment_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductFragmentImagesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The pager is checked first, so when both the pager and the dots are absent the message
      // names imagePager.
      id = ca.torratec.app.R.id.imagePager;
      ViewPager imagePager = ViewBindings.findChildViewById(rootView, id);
      if (imagePager == null) {
        break missingId;
      }

      // The wrapper is the root view itself, so it is cast rather than searched for; this cast
      // runs before the dots lookup, so a root of the wrong type fails here with a
      // ClassCastException even when tabDots is missing.
      SquareRelativeLayout imagePagerWrapper = (SquareRelativeLayout) rootView;

      id = ca.torratec.app.R.id.tabDots;
      TabLayout tabDots = ViewBindings.findChildViewById(rootView, id);
      if (tabDots == null) {
        break missingId;
      }

      // imagePagerWrapper and rootView are the same object, passed here under two names.
      return new ItemProductFragmentImagesBinding((SquareRelativeLayout) rootView, imagePager,
          imagePagerWrapper, tabDots);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_bids_overview layout, whose root is a LinearLayout, to typed fields for a tab
 * indicator, a toolbar, a text view and a ViewPager2. The two-argument inflate path inflates
 * without attaching, optionally adds the root to the parent itself, then calls bind. bind resolves
 * the four children in declaration order. It either returns a fully populated binding or throws,
 * naming the first id it could not find.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import ca.torratec.app.designsystem.view.TorratecMaterialTextView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.fenneto.app.R;

public final class FragmentBidsOverviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is final and non-null once constructed. Nothing here connects tlIndicator
   * to vpBids, so a caller that needs them linked must do it itself.
   */
  @NonNull
  public final TabLayout tlIndicator;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TorratecMaterialTextView tvOffers;

  @NonNull
  public final ViewPager2 vpBids;

  private FragmentBidsOverviewBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tlIndicator, @NonNull MaterialToolbar toolbar,
      @NonNull TorratecMaterialTextView tvOffers, @NonNull ViewPager2 vpBids) {
    this.rootView = rootView;
    this.tlIndicator = tlIndicator;
    this.toolbar = toolbar;
    this.tvOffers = tvOffers;
    this.vpBids = vpBids;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBidsOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBidsOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its LayoutParams type apply to the root's layout attributes, even though
    // attaching is left to the check below.
    View root = inflater.inflate(R.layout.fragment_bids_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBidsOverviewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = ca.torratec.app.R.id.tlIndicator;
      TabLayout tlIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tlIndicator == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.tvOffers;
      TorratecMaterialTextView tvOffers = ViewBindings.findChildViewById(rootView, id);
      if (tvOffers == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.vpBids;
      ViewPager2 vpBids = ViewBindings.findChildViewById(rootView, id);
      if (vpBids == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout; otherwise ClassCastException is thrown
      // after all four lookups have passed.
      return new FragmentBidsOverviewBinding((LinearLayout) rootView, tlIndicator, toolbar, tvOffers,
          vpBids);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

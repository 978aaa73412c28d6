/*
 * Inflates or wraps the return-request detail layout and keeps typed references to ten of its
 * child views, so callers look each view up once instead of searching the tree repeatedly. Both
 * inflate overloads end in bind, which checks every required child in a fixed order and then
 * builds the binding through the private constructor, or throws naming the first id it could not
 * find.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.fenneto.app.R;
import com.fenneto.app.view.UWButton;

public final class FragmentReturnRequestDetailBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout; bind casts the inflated root to this class only
   * after every child lookup succeeds, so a layout with a different root class fails there with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UWButton btnPrimaryAction;

  @NonNull
  public final UWButton btnSecondaryAction;

  @NonNull
  public final Guideline glEnd;

  @NonNull
  public final Guideline glStart;

  /**
   * A ConstraintLayout Group passes its visibility on to each view it references, so one
   * visibility change here shows or hides all of those views together.
   */
  @NonNull
  public final Group groupActions;

  @NonNull
  public final RecyclerView rvComments;

  @NonNull
  public final View separatorBottom;

  @NonNull
  public final TabLayout tlIndicator;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ViewPager2 vpImages;

  private FragmentReturnRequestDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull UWButton btnPrimaryAction, @NonNull UWButton btnSecondaryAction,
      @NonNull Guideline glEnd, @NonNull Guideline glStart, @NonNull Group groupActions,
      @NonNull RecyclerView rvComments, @NonNull View separatorBottom,
      @NonNull TabLayout tlIndicator, @NonNull MaterialToolbar toolbar,
      @NonNull ViewPager2 vpImages) {
    this.rootView = rootView;
    this.btnPrimaryAction = btnPrimaryAction;
    this.btnSecondaryAction = btnSecondaryAction;
    this.glEnd = glEnd;
    this.glStart = glStart;
    this.groupActions = groupActions;
    this.rvComments = rvComments;
    this.separatorBottom = separatorBottom;
    this.tlIndicator = tlIndicator;
    this.toolbar = toolbar;
    this.vpImages = vpImages;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReturnRequestDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReturnRequestDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent, which
    // bind needs; a non-null parent still supplies layout parameters for that root.
    View root = inflater.inflate(R.layout.fragment_return_request_detail, parent, false);
    // Attaching by hand keeps the returned view equal to the layout root; parent must be non-null
    // whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReturnRequestDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the constructor with id still holding the failed
    // lookup, so only the first missing view in this order is reported: if both glEnd and toolbar
    // are absent, the message names glEnd.
    missingId: {
      id = ca.torratec.app.R.id.btnPrimaryAction;
      UWButton btnPrimaryAction = ViewBindings.findChildViewById(rootView, id);
      if (btnPrimaryAction == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.btnSecondaryAction;
      UWButton btnSecondaryAction = ViewBindings.findChildViewById(rootView, id);
      if (btnSecondaryAction == null) {
        break missingId;
      }

      id = R.id.glEnd;
      Guideline glEnd = ViewBindings.findChildViewById(rootView, id);
      if (glEnd == null) {
        break missingId;
      }

      id = R.id.glStart;
      Guideline glStart = ViewBindings.findChildViewById(rootView, id);
      if (glStart == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.groupActions;
      Group groupActions = ViewBindings.findChildViewById(rootView, id);
      if (groupActions == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.rvComments;
      RecyclerView rvComments = ViewBindings.findChildViewById(rootView, id);
      if (rvComments == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.separatorBottom;
      View separatorBottom = ViewBindings.findChildViewById(rootView, id);
      if (separatorBottom == null) {
        break missingId;
      }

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

      id = ca.torratec.app.R.id.vpImages;
      ViewPager2 vpImages = ViewBindings.findChildViewById(rootView, id);
      if (vpImages == null) {
        break missingId;
      }

      return new FragmentReturnRequestDetailBinding((ConstraintLayout) rootView, btnPrimaryAction,
          btnSecondaryAction, glEnd, glStart, groupActions, rvComments, separatorBottom, tlIndicator,
          toolbar, vpImages);
    }
    // The numeric id is turned into its package:type/entry resource name so the exception text
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

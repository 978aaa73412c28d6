/*
 * Wraps the product-list layout, whose root is a RelativeLayout, and keeps direct references to
 * its empty-state text, bottom footer, header/footer grid, progress bar and overlay. Callers
 * either use an inflate method, which parses the layout without attaching it and then hands the
 * new root to bind, or pass an existing root straight to bind. bind looks up the five children by
 * ID in a fixed order and stops at the first one it cannot find. So a binding object exists only
 * when every child was found.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneto.app.R;
import com.fenneto.app.view.uwtext.UWTextView;

import in.srain.cube.views.GridViewWithHeaderAndFooter;

public final class ViewProductListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final UWTextView empty;

  @NonNull
  public final LinearLayout forcedBottomFooter;

  @NonNull
  public final GridViewWithHeaderAndFooter gridview;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final LinearLayout overlay;

  private ViewProductListBinding(@NonNull RelativeLayout rootView, @NonNull UWTextView empty,
      @NonNull LinearLayout forcedBottomFooter, @NonNull GridViewWithHeaderAndFooter gridview,
      @NonNull ProgressBar loading, @NonNull LinearLayout overlay) {
    this.rootView = rootView;
    this.empty = empty;
    this.forcedBottomFooter = forcedBottomFooter;
    this.gridview = gridview;
    this.loading = loading;
    this.overlay = overlay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the returned root sits in no view hierarchy and keeps no parent-derived
    // layout params, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so this returns the layout's own top view rather than the
    // parent, and the parent, if given, only supplies layout params. Attaching is done separately
    // below so that bind always receives that top view.
    View root = inflater.inflate(R.layout.view_product_list, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, because addView is called on it here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProductListBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID into id before searching, so a break leaves id holding exactly the
    // missing view's ID; e.g. if empty and forcedBottomFooter are found but gridview is not, id
    // still holds the gridview ID when control reaches the error path.
    missingId: {
      id = R.id.empty;
      UWTextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.forcedBottomFooter;
      LinearLayout forcedBottomFooter = ViewBindings.findChildViewById(rootView, id);
      if (forcedBottomFooter == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.gridview;
      GridViewWithHeaderAndFooter gridview = ViewBindings.findChildViewById(rootView, id);
      if (gridview == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.overlay;
      LinearLayout overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      // The cast expects bind to be given a RelativeLayout root; another root type throws
      // ClassCastException here, even after all five children were found.
      return new ViewProductListBinding((RelativeLayout) rootView, empty, forcedBottomFooter,
          gridview, loading, overlay);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its readable
    // resource name, and the failure is raised as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

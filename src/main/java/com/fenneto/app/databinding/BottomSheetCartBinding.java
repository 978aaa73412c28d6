/*
 * Binds the bottom_sheet_cart layout to a RecyclerView and a ContentLoadingProgressBar. The root
 * CoordinatorLayout also serves as the bottomSheet field. inflate builds the tree and passes its
 * root to bind. bind resolves the two children by id and throws when either is missing.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneto.app.R;

public final class BottomSheetCartBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The same object as rootView, because bind fills both from the one root view, so changes
   * through either field affect the same CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout bottomSheet;

  @NonNull
  public final RecyclerView deliveryRecyclerView;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  private BottomSheetCartBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout bottomSheet, @NonNull RecyclerView deliveryRecyclerView,
      @NonNull ContentLoadingProgressBar progressBar) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.deliveryRecyclerView = deliveryRecyclerView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached; the caller is responsible for adding getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_cart, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCartBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root itself plays this role, so it needs no id lookup and can never be the view
      // reported missing. The cast throws ClassCastException first if the root is not a
      // CoordinatorLayout.
      CoordinatorLayout bottomSheet = (CoordinatorLayout) rootView;

      // deliveryRecyclerView is checked before progressBar, so if both are absent the error names
      // deliveryRecyclerView.
      id = R.id.deliveryRecyclerView;
      RecyclerView deliveryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryRecyclerView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // rootView is passed twice in effect: once cast here and once as the bottomSheet local,
      // which is the same reference.
      return new BottomSheetCartBinding((CoordinatorLayout) rootView, bottomSheet,
          deliveryRecyclerView, progressBar);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

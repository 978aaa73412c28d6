/*
 * Binds the reactivate header layout, a LinearLayout root with one required UWButton, selectAll.
 * bind is where both inflate methods end, and it returns only when that button exists.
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

import com.fenneto.app.R;
import com.fenneto.app.view.UWButton;

public final class ItemReactivateHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UWButton selectAll;

  private ItemReactivateHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull UWButton selectAll) {
    this.rootView = rootView;
    this.selectAll = selectAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReactivateHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReactivateHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive the root's layout params, while attachToRoot false
    // keeps the returned view the header root instead of parent.
    View root = inflater.inflate(R.layout.item_reactivate_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReactivateHeaderBinding bind(@NonNull View rootView) {
    int id;
    // findChildViewById searches below the root, so selectAll must be a descendant; if it is
    // absent, id still holds its ID for the message below.
    missingId: {
      id = R.id.selectAll;
      UWButton selectAll = ViewBindings.findChildViewById(rootView, id);
      if (selectAll == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException.
      return new ItemReactivateHeaderBinding((LinearLayout) rootView, selectAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_footer_cart_footer layout, a LinearLayout root holding a divider, a cost
 * breakdown list and a title. inflate builds the view tree and passes it to bind. bind resolves
 * the three children in order and returns a binding only if each is found. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneto.app.R;
import com.fenneto.app.view.uwtext.UWTextView;

public final class ItemFooterCartFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as plain View, so any view class in the layout satisfies this lookup.
   */
  @NonNull
  public final View divider;

  /**
   * Only the RecyclerView itself is bound; its rows come from whatever adapter and layout manager
   * the caller sets on it.
   */
  @NonNull
  public final RecyclerView rvCostBreakdown;

  @NonNull
  public final UWTextView title;

  private ItemFooterCartFooterBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull RecyclerView rvCostBreakdown, @NonNull UWTextView title) {
    this.rootView = rootView;
    this.divider = divider;
    this.rvCostBreakdown = rvCostBreakdown;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFooterCartFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFooterCartFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind always receives the layout's own root, which it
    // later casts to LinearLayout; addView then attaches only when requested.
    View root = inflater.inflate(R.layout.item_footer_cart_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFooterCartFooterBinding bind(@NonNull View rootView) {
    int id;
    // The order divider, rvCostBreakdown, title decides which id the exception names when more
    // than one child is missing.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.rvCostBreakdown;
      RecyclerView rvCostBreakdown = ViewBindings.findChildViewById(rootView, id);
      if (rvCostBreakdown == null) {
        break missingId;
      }

      id = R.id.title;
      UWTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast runs only after all three lookups succeed, so a non-LinearLayout root raises
      // ClassCastException instead of the missing-id error.
      return new ItemFooterCartFooterBinding((LinearLayout) rootView, divider, rvCostBreakdown,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

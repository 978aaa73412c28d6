/*
 * Binds a price breakdown row: a ConstraintLayout root with a label text view and an amount text
 * view. Both inflate overloads load R.layout.item_price_breakdown and hand the root to bind. bind
 * finds the amount first, then the label, and builds the binding only when both exist. Otherwise
 * it throws, naming the id that was not found.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneto.app.R;
import com.fenneto.app.view.uwtext.UWTextView;

public final class ItemPriceBreakdownBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up before priceBreakdownLabel in bind, so it is the one reported if both views are
   * missing.
   */
  @NonNull
  public final UWTextView priceBreakdownAmount;

  @NonNull
  public final UWTextView priceBreakdownLabel;

  private ItemPriceBreakdownBinding(@NonNull ConstraintLayout rootView,
      @NonNull UWTextView priceBreakdownAmount, @NonNull UWTextView priceBreakdownLabel) {
    this.rootView = rootView;
    this.priceBreakdownAmount = priceBreakdownAmount;
    this.priceBreakdownLabel = priceBreakdownLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPriceBreakdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPriceBreakdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root layout params suited to that
    // parent. Attaching is done below, and only on request.
    View root = inflater.inflate(R.layout.item_price_breakdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPriceBreakdownBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // Each break carries the failed id to the throw. For example, a missing label with the amount
    // present reports R.id.priceBreakdownLabel.
    missingId: {
      id = R.id.priceBreakdownAmount;
      UWTextView priceBreakdownAmount = ViewBindings.findChildViewById(rootView, id);
      if (priceBreakdownAmount == null) {
        break missingId;
      }

      id = R.id.priceBreakdownLabel;
      UWTextView priceBreakdownLabel = ViewBindings.findChildViewById(rootView, id);
      if (priceBreakdownLabel == null) {
        break missingId;
      }

      // Reached only after both lookups succeed. The root must be a ConstraintLayout for this
      // cast.
      return new ItemPriceBreakdownBinding((ConstraintLayout) rootView, priceBreakdownAmount,
          priceBreakdownLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

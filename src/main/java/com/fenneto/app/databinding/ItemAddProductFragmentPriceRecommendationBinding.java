/*
 * Holds typed references to the eleven child views of the price-recommendation item layout, plus
 * its LinearLayout root. A caller either inflates the layout through one of the inflate overloads,
 * both of which end in bind, or hands an already inflated view straight to bind. bind looks each
 * child up by id in a fixed order and builds the holder only when every lookup succeeds. The first
 * absent view stops the search and becomes a NullPointerException naming that id. All fields are
 * final and set once in the private constructor, so a binding never changes which views it points
 * to.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.torratec.app.designsystem.view.legacy.InfoView;

import com.google.android.material.textfield.TextInputEditText;
import com.fenneto.app.R;
import com.fenneto.app.view.uwtext.UWTextView;

public final class ItemAddProductFragmentPriceRecommendationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchCompat bidToggle;

  @NonNull
  public final UWTextView currency;

  @NonNull
  public final LinearLayout infoBidLayout;

  @NonNull
  public final LinearLayout infoReceiveLayout;

  @NonNull
  public final TextInputEditText price;

  @NonNull
  public final UWTextView priceHigh;

  @NonNull
  public final InfoView priceInfo;

  @NonNull
  public final UWTextView priceLow;

  @NonNull
  public final UWTextView productSummary;

  @NonNull
  public final UWTextView receiveTextView;

  @NonNull
  public final AppCompatSeekBar slider;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument
   * before calling here.
   */
  private ItemAddProductFragmentPriceRecommendationBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat bidToggle, @NonNull UWTextView currency,
      @NonNull LinearLayout infoBidLayout, @NonNull LinearLayout infoReceiveLayout,
      @NonNull TextInputEditText price, @NonNull UWTextView priceHigh, @NonNull InfoView priceInfo,
      @NonNull UWTextView priceLow, @NonNull UWTextView productSummary,
      @NonNull UWTextView receiveTextView, @NonNull AppCompatSeekBar slider) {
    this.rootView = rootView;
    this.bidToggle = bidToggle;
    this.currency = currency;
    this.infoBidLayout = infoBidLayout;
    this.infoReceiveLayout = infoReceiveLayout;
    this.price = price;
    this.priceHigh = priceHigh;
    this.priceInfo = priceInfo;
    this.priceLow = priceLow;
    this.productSummary = productSummary;
    this.receiveTextView = receiveTextView;
    this.slider = slider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddProductFragmentPriceRecommendationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddProductFragmentPriceRecommendationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With a non-null parent the inflater still uses it to
    // build matching layout params, and attaching happens below only when asked, so the view
    // returned is the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.item_add_product_fragment_price_recommendation, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddProductFragmentPriceRecommendationBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; after a break it still names the view that was not
    // found, which the error message below depends on.
    int id;
    // Each step assigns id before searching and leaves the labelled block on the first null, so
    // later views are never looked up. Example: if priceHigh is absent, bidToggle through price
    // are found, id equals the priceHigh id at the break, and the exception names priceHigh.
    missingId: {
      id = ca.torratec.app.R.id.bidToggle;
      SwitchCompat bidToggle = ViewBindings.findChildViewById(rootView, id);
      if (bidToggle == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.currency;
      UWTextView currency = ViewBindings.findChildViewById(rootView, id);
      if (currency == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.infoBidLayout;
      LinearLayout infoBidLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoBidLayout == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.infoReceiveLayout;
      LinearLayout infoReceiveLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoReceiveLayout == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.price;
      TextInputEditText price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.priceHigh;
      UWTextView priceHigh = ViewBindings.findChildViewById(rootView, id);
      if (priceHigh == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.priceInfo;
      InfoView priceInfo = ViewBindings.findChildViewById(rootView, id);
      if (priceInfo == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.priceLow;
      UWTextView priceLow = ViewBindings.findChildViewById(rootView, id);
      if (priceLow == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.productSummary;
      UWTextView productSummary = ViewBindings.findChildViewById(rootView, id);
      if (productSummary == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.receiveTextView;
      UWTextView receiveTextView = ViewBindings.findChildViewById(rootView, id);
      if (receiveTextView == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.slider;
      AppCompatSeekBar slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the cast requires the layout's root to be a
      // LinearLayout.
      return new ItemAddProductFragmentPriceRecommendationBinding((LinearLayout) rootView, bidToggle,
          currency, infoBidLayout, infoReceiveLayout, price, priceHigh, priceInfo, priceLow,
          productSummary, receiveTextView, slider);
    }
    // getResourceName returns the full name in the form package:id/entry, ending in id/slider when
    // the slider is missing. It throws Resources.NotFoundException if these resources do not know
    // the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

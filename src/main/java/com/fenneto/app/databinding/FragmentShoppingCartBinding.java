/*
 * Binds the shopping cart layout: inflate builds the view tree from fragment_shopping_cart, and
 * bind looks up each required child by ID before constructing the binding. Callers then reach the
 * list, the empty and populated variants, the footer, the progress bar, the buttons and the total
 * views through final fields. A child missing from the tree ends binding with an exception naming
 * the first missing ID. The root must be a RelativeLayout, because bind casts it.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneto.app.R;
import com.fenneto.app.view.UWButton;
import com.fenneto.app.view.uwtext.UWTextView;

/**
 * Each reference is resolved once at bind time and never changes, so callers toggle the empty and
 * populated variants through the same objects for the binding's whole life.
 */
public final class FragmentShoppingCartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Final and non-null once constructed, because bind only builds the object after every lookup
   * succeeded.
   */
  @NonNull
  public final UWButton button;

  @NonNull
  public final RecyclerView cartRecyclerView;

  @NonNull
  public final LinearLayout emptyVariant;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final RelativeLayout populatedVariant;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final UWButton searchButton;

  @NonNull
  public final UWTextView totalAmount;

  @NonNull
  public final LinearLayout totalContainer;

  @NonNull
  public final UWTextView totalLabel;

  /**
   * Private; bind is the only caller, so every argument has already been null-checked.
   */
  private FragmentShoppingCartBinding(@NonNull RelativeLayout rootView, @NonNull UWButton button,
      @NonNull RecyclerView cartRecyclerView, @NonNull LinearLayout emptyVariant,
      @NonNull LinearLayout footer, @NonNull RelativeLayout populatedVariant,
      @NonNull ContentLoadingProgressBar progressBar, @NonNull UWButton searchButton,
      @NonNull UWTextView totalAmount, @NonNull LinearLayout totalContainer,
      @NonNull UWTextView totalLabel) {
    this.rootView = rootView;
    this.button = button;
    this.cartRecyclerView = cartRecyclerView;
    this.emptyVariant = emptyVariant;
    this.footer = footer;
    this.populatedVariant = populatedVariant;
    this.progressBar = progressBar;
    this.searchButton = searchButton;
    this.totalAmount = totalAmount;
    this.totalContainer = totalContainer;
    this.totalLabel = totalLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout passed to bind, typed so callers need no cast.
    return rootView;
  }

  @NonNull
  public static FragmentShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to produce layout params; the view is attached below only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_shopping_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the ten children in a fixed order, from button through totalLabel; the first null
   * result jumps out of the labelled block, leaving id set to that view's ID. If, say, both
   * progressBar and totalLabel are missing, only progressBar is reported.
   */
  @NonNull
  public static FragmentShoppingCartBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its ID goes into the exception below.
    int id;
    missingId: {
      id = com.facebook.R.id.button;
      UWButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.cartRecyclerView;
      RecyclerView cartRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (cartRecyclerView == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.emptyVariant;
      LinearLayout emptyVariant = ViewBindings.findChildViewById(rootView, id);
      if (emptyVariant == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.footer;
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.populatedVariant;
      RelativeLayout populatedVariant = ViewBindings.findChildViewById(rootView, id);
      if (populatedVariant == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.progressBar;
      ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.searchButton;
      UWButton searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.totalAmount;
      UWTextView totalAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.totalContainer;
      LinearLayout totalContainer = ViewBindings.findChildViewById(rootView, id);
      if (totalContainer == null) {
        break missingId;
      }

      id = R.id.totalLabel;
      UWTextView totalLabel = ViewBindings.findChildViewById(rootView, id);
      if (totalLabel == null) {
        break missingId;
      }

      // Runs only after every lookup succeeded; a root of any other type than RelativeLayout fails
      // the cast here.
      return new FragmentShoppingCartBinding((RelativeLayout) rootView, button, cartRecyclerView,
          emptyVariant, footer, populatedVariant, progressBar, searchButton, totalAmount,
          totalContainer, totalLabel);
    }
    // The numeric ID is resolved to its resource name so the message names the view rather than a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_product_details_item layout, whose root is a LinearLayout, to seven required
 * children: four UWTextView text fields and three AppCompatImageView controls. Callers either
 * inflate the layout or pass an existing root to bind. bind looks up each child by id and throws,
 * naming the first one missing, instead of returning a partial binding.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneto.app.R;
import com.fenneto.app.view.uwtext.UWTextView;

public final class FragmentProductDetailsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UWTextView brand;

  @NonNull
  public final UWTextView description;

  /**
   * Declared as AppCompatImageView, so the view with this id must be that type or a subclass. A
   * plain ImageView in the layout would fail with ClassCastException when bind assigns it.
   */
  @NonNull
  public final AppCompatImageView favoriteButton;

  @NonNull
  public final AppCompatImageView moreButton;

  @NonNull
  public final UWTextView originalPrice;

  @NonNull
  public final UWTextView price;

  @NonNull
  public final AppCompatImageView shareButton;

  /**
   * Only stores references; bind is the sole caller and has already rejected any null.
   */
  private FragmentProductDetailsItemBinding(@NonNull LinearLayout rootView,
      @NonNull UWTextView brand, @NonNull UWTextView description,
      @NonNull AppCompatImageView favoriteButton, @NonNull AppCompatImageView moreButton,
      @NonNull UWTextView originalPrice, @NonNull UWTextView price,
      @NonNull AppCompatImageView shareButton) {
    this.rootView = rootView;
    this.brand = brand;
    this.description = description;
    this.favoriteButton = favoriteButton;
    this.moreButton = moreButton;
    this.originalPrice = originalPrice;
    this.price = price;
    this.shareButton = shareButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params to the inflater, but the view is attached only through addView
   * afterwards, so bind receives the LinearLayout root. With attachToParent true, a null parent
   * makes addView throw.
   */
  @NonNull
  public static FragmentProductDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_product_details_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductDetailsItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each lookup, so on a break it names the first view not found. For example,
    // if originalPrice is absent, price and shareButton are not searched.
    missingId: {
      id = ca.torratec.app.R.id.brand;
      UWTextView brand = ViewBindings.findChildViewById(rootView, id);
      if (brand == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.description;
      UWTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.favoriteButton;
      AppCompatImageView favoriteButton = ViewBindings.findChildViewById(rootView, id);
      if (favoriteButton == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.moreButton;
      AppCompatImageView moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.originalPrice;
      UWTextView originalPrice = ViewBindings.findChildViewById(rootView, id);
      if (originalPrice == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.price;
      UWTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.shareButton;
      AppCompatImageView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentProductDetailsItemBinding((LinearLayout) rootView, brand, description,
          favoriteButton, moreButton, originalPrice, price, shareButton);
    }
    // Converts the numeric id into its package:type/name string so the error names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

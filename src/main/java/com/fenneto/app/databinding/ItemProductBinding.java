/*
 * Inflates or wraps the product item layout and resolves its seven child views once, so callers
 * reach them through final fields instead of repeated lookups. Both inflate overloads end in bind,
 * which checks the required IDs in a fixed order and either builds the holder or throws on the
 * first absent one. The root is returned by getRoot as a CardView. Every field is set only in the
 * private constructor, so an instance does not change after bind returns.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mikepenz.iconics.view.IconicsImageView;
import com.fenneto.app.R;
import com.fenneto.app.view.SquareImageView;
import com.fenneto.app.view.SquareRelativeLayout;
import com.fenneto.app.view.uwtext.UWTextView;

public final class ItemProductBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final IconicsImageView actionicon;

  @NonNull
  public final FrameLayout footer;

  @NonNull
  public final FrameLayout header;

  @NonNull
  public final SquareImageView image;

  @NonNull
  public final SquareRelativeLayout overlay;

  @NonNull
  public final UWTextView txtPrice;

  @NonNull
  public final UWTextView txtSize;

  private ItemProductBinding(@NonNull CardView rootView, @NonNull IconicsImageView actionicon,
      @NonNull FrameLayout footer, @NonNull FrameLayout header, @NonNull SquareImageView image,
      @NonNull SquareRelativeLayout overlay, @NonNull UWTextView txtPrice,
      @NonNull UWTextView txtSize) {
    this.rootView = rootView;
    this.actionicon = actionicon;
    this.footer = footer;
    this.header = header;
    this.image = image;
    this.overlay = overlay;
    this.txtPrice = txtPrice;
    this.txtSize = txtSize;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it; attaching is left
    // to the next step, which lets a null parent work when attachToParent is false.
    View root = inflater.inflate(R.layout.item_product, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. id is written
    // before each lookup, so after a break it still holds the first missing ID: if header is
    // absent, id equals R.id.header and image onward are never searched.
    missingId: {
      id = R.id.actionicon;
      IconicsImageView actionicon = ViewBindings.findChildViewById(rootView, id);
      if (actionicon == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.footer;
      FrameLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.header;
      FrameLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = com.facebook.R.id.image;
      SquareImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.overlay;
      SquareRelativeLayout overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.txt_price;
      UWTextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txt_size;
      UWTextView txtSize = ViewBindings.findChildViewById(rootView, id);
      if (txtSize == null) {
        break missingId;
      }

      // The cast runs only after all seven lookups succeed, so a missing child is reported before
      // a root that is not a CardView would raise a ClassCastException.
      return new ItemProductBinding((CardView) rootView, actionicon, footer, header, image, overlay,
          txtPrice, txtSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_bundle_bid layout, a ConstraintLayout root with a photo ImageView, a plain
 * separator View and three UWTextView fields for price, size and title. inflate creates the tree
 * and passes it to bind, which resolves the five children in a fixed order, setting id before each
 * null check. The first null breaks out of the labelled block with id on the missing view, which
 * the trailing code turns into a resource name for the exception. Only when all five are found is
 * the binding constructed, so every field is non-null.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneto.app.R;
import com.fenneto.app.view.uwtext.UWTextView;

public final class ItemBundleBidBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final View separatorBottom;

  @NonNull
  public final UWTextView tvPrice;

  @NonNull
  public final UWTextView tvSize;

  @NonNull
  public final UWTextView tvTitle;

  private ItemBundleBidBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPhoto,
      @NonNull View separatorBottom, @NonNull UWTextView tvPrice, @NonNull UWTextView tvSize,
      @NonNull UWTextView tvTitle) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.separatorBottom = separatorBottom;
    this.tvPrice = tvPrice;
    this.tvSize = tvSize;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout type, so callers reach constraint-specific APIs without a cast.
    return rootView;
  }

  @NonNull
  public static ItemBundleBidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBundleBidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bundle_bid, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBundleBidBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Example: if tvPrice is missing, id last holds the tvPrice id, the later lookups never run,
    // and the message names tvPrice.
    missingId: {
      id = ca.torratec.app.R.id.ivPhoto;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.separatorBottom;
      View separatorBottom = ViewBindings.findChildViewById(rootView, id);
      if (separatorBottom == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.tvPrice;
      UWTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.tvSize;
      UWTextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.tvTitle;
      UWTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the layout's root has
      // another type.
      return new ItemBundleBidBinding((ConstraintLayout) rootView, ivPhoto, separatorBottom,
          tvPrice, tvSize, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the bundle list item layout, a LinearLayout root with an ImageView, two UWTextView labels
 * and an IconicsImageView, to typed fields. Each inflate overload hands its new root to bind. bind
 * looks up the four children in a fixed order and throws a NullPointerException naming the first
 * one not found, so a binding is returned only with every field filled.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mikepenz.iconics.view.IconicsImageView;
import com.fenneto.app.R;
import com.fenneto.app.view.uwtext.UWTextView;

public final class ItemListBundleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bundleImage;

  @NonNull
  public final UWTextView bundlePrice;

  @NonNull
  public final UWTextView nProducts;

  @NonNull
  public final IconicsImageView toggleIcon;

  private ItemListBundleBinding(@NonNull LinearLayout rootView, @NonNull ImageView bundleImage,
      @NonNull UWTextView bundlePrice, @NonNull UWTextView nProducts,
      @NonNull IconicsImageView toggleIcon) {
    this.rootView = rootView;
    this.bundleImage = bundleImage;
    this.bundlePrice = bundlePrice;
    this.nProducts = nProducts;
    this.toggleIcon = toggleIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListBundleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListBundleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the root is returned detached but still carries the parent's
    // layout params. With true it is added to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.item_list_bundle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListBundleBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // Lookups run in the order bundleImage, bundlePrice, nProducts, toggleIcon. If, say,
    // bundlePrice and toggleIcon are both absent, id is left at R.id.bundlePrice and only that one
    // is named.
    missingId: {
      id = R.id.bundleImage;
      ImageView bundleImage = ViewBindings.findChildViewById(rootView, id);
      if (bundleImage == null) {
        break missingId;
      }

      id = R.id.bundlePrice;
      UWTextView bundlePrice = ViewBindings.findChildViewById(rootView, id);
      if (bundlePrice == null) {
        break missingId;
      }

      id = R.id.nProducts;
      UWTextView nProducts = ViewBindings.findChildViewById(rootView, id);
      if (nProducts == null) {
        break missingId;
      }

      id = R.id.toggleIcon;
      IconicsImageView toggleIcon = ViewBindings.findChildViewById(rootView, id);
      if (toggleIcon == null) {
        break missingId;
      }

      return new ItemListBundleBinding((LinearLayout) rootView, bundleImage, bundlePrice, nProducts,
          toggleIcon);
    }
    // Reached only through a break, so id always holds an ID that was looked up and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the product list item layout, a LinearLayout root with brand, price and size UWTextView
 * labels and an ImageView, to typed fields. Inflation goes through bind, which looks up brand,
 * image, price and size in that order. It throws a NullPointerException carrying the full resource
 * name of the first one not found.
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

import com.fenneto.app.R;
import com.fenneto.app.view.uwtext.UWTextView;

public final class ItemListProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UWTextView brand;

  @NonNull
  public final ImageView image;

  @NonNull
  public final UWTextView price;

  @NonNull
  public final UWTextView size;

  private ItemListProductBinding(@NonNull LinearLayout rootView, @NonNull UWTextView brand,
      @NonNull ImageView image, @NonNull UWTextView price, @NonNull UWTextView size) {
    this.rootView = rootView;
    this.brand = brand;
    this.image = image;
    this.price = price;
    this.size = size;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root the parent's layout params while keeping the
    // return value the root itself. The optional attach happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_list_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListProductBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // For example, if only size is missing, the first three lookups succeed and the break leaves
    // id at R.id.size, which is the name reported below.
    missingId: {
      id = R.id.brand;
      UWTextView brand = ViewBindings.findChildViewById(rootView, id);
      if (brand == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.price;
      UWTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.size;
      UWTextView size = ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws.
      return new ItemListProductBinding((LinearLayout) rootView, brand, image, price, size);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

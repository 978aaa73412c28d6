/*
 * Binds the item_add_product layout, a CardView holding a product image and a size text view.
 * Inflate loads the layout and passes its root to bind. Bind resolves imageView and then size by
 * id and wraps them with the root. The first one not found is reported in a NullPointerException
 * through its resource name.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneto.app.R;
import com.fenneto.app.view.uwtext.UWTextView;

public final class ItemAddProductBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final UWTextView size;

  private ItemAddProductBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView imageView, @NonNull UWTextView size) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.size = size;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the card itself, not the parent; bind needs that
    // view. The optional addView then attaches it, using layout params derived from the parent.
    View root = inflater.inflate(R.layout.item_add_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddProductBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits early on the first missing child. id is set before each search, so
    // it always matches the view that was not found when control reaches the message below.
    missingId: {
      id = ca.torratec.app.R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.size;
      UWTextView size = ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
        break missingId;
      }

      // Only reached after both lookups succeed. The CardView cast is the last check, and a root
      // of any other type throws ClassCastException.
      return new ItemAddProductBinding((CardView) rootView, imageView, size);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

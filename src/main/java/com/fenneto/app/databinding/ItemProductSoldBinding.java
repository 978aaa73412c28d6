/*
 * Binds the sold product item layout, a LinearLayout root with one required text view, txtSold.
 * inflate creates the layout and hands its root to bind, which looks up the text view and throws
 * if it is absent.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneto.app.R;
import com.fenneto.app.view.uwtext.UWTextView;

public final class ItemProductSoldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UWTextView txtSold;

  private ItemProductSoldBinding(@NonNull LinearLayout rootView, @NonNull UWTextView txtSold) {
    this.rootView = rootView;
    this.txtSold = txtSold;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductSoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductSoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; when attachToParent is true it must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.item_product_sold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductSoldBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break always means txt_sold was not found, and the message carries
    // its full resource name.
    missingId: {
      id = R.id.txt_sold;
      UWTextView txtSold = ViewBindings.findChildViewById(rootView, id);
      if (txtSold == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemProductSoldBinding((LinearLayout) rootView, txtSold);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the shipping header layout: a LinearLayout root containing one required UWTextView exposed
 * as title. inflate creates the tree and passes it to bind. bind looks up the title among the
 * root's descendants and either wraps both views or throws a NullPointerException naming the
 * missing ID.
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

public final class ItemProductFragmentShippingHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UWTextView title;

  private ItemProductFragmentShippingHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull UWTextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductFragmentShippingHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductFragmentShippingHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching happens separately below
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_product_fragment_shipping_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductFragmentShippingHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The title is looked up under this resource ID, which must be the one used in the inflated
      // layout, or the lookup returns null and the error path runs.
      id = com.facebook.R.id.title;
      UWTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after the title is found; a root of another type
      // throws a ClassCastException at this point.
      return new ItemProductFragmentShippingHeaderBinding((LinearLayout) rootView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

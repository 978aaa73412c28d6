/*
 * Binds the item_bundlefragment_header layout, a LinearLayout root with one UWTextView for
 * shipping costs. inflate creates the view and delegates to bind, which requires the
 * txt_shippingcosts child and otherwise throws with that id's resource name, so a constructed
 * binding never holds a null field.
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

public final class ItemBundlefragmentHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UWTextView txtShippingcosts;

  private ItemBundlefragmentHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull UWTextView txtShippingcosts) {
    this.rootView = rootView;
    this.txtShippingcosts = txtShippingcosts;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBundlefragmentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBundlefragmentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here because attach is false; the addView
    // below attaches it if requested.
    View root = inflater.inflate(R.layout.item_bundlefragment_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBundlefragmentHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // This id comes from the same imported R class that supplies the layout.
      id = R.id.txt_shippingcosts;
      // findChildViewById searches only beneath the root, so the root itself cannot match.
      UWTextView txtShippingcosts = ViewBindings.findChildViewById(rootView, id);
      if (txtShippingcosts == null) {
        break missingId;
      }

      return new ItemBundlefragmentHeaderBinding((LinearLayout) rootView, txtShippingcosts);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a recent-product row whose only bound child is a UWTextView label under a LinearLayout
 * root. inflate builds the tree and hands it to bind. bind resolves the label or throws an error
 * naming the missing id, so callers never receive a binding with a null label.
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

public final class ItemSearchRecentProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UWTextView label;

  private ItemSearchRecentProductBinding(@NonNull LinearLayout rootView,
      @NonNull UWTextView label) {
    this.rootView = rootView;
    this.label = label;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchRecentProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchRecentProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the row's own root for bind. The parent is then added to
    // explicitly, so it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_search_recent_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchRecentProductBinding bind(@NonNull View rootView) {
    int id;
    // With a single required child, reaching the throw below always means the label lookup failed
    // and id still holds its id.
    missingId: {
      id = ca.torratec.app.R.id.label;
      UWTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      return new ItemSearchRecentProductBinding((LinearLayout) rootView, label);
    }
    // getResourceName expands the id into its full resource name, so the message reads as
    // package:id/label rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

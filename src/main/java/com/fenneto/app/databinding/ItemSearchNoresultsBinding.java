/*
 * Binds the empty-search-results layout, exposing its footer LinearLayout next to the
 * RelativeLayout root. inflate builds the tree and forwards it to bind. bind checks that the
 * footer exists before constructing the holder, so a successfully built binding always has a
 * non-null footer.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneto.app.R;

public final class ItemSearchNoresultsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout footer;

  private ItemSearchNoresultsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout footer) {
    this.rootView = rootView;
    this.footer = footer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchNoresultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchNoresultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root that bind expects. The parent, when given,
    // only supplies layout parameters here, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_search_noresults, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchNoresultsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before the lookup so that, on a miss, the code after the block can name
    // R.id.footer in its error.
    missingId: {
      id = ca.torratec.app.R.id.footer;
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      // The cast requires the tree's root to be a RelativeLayout; any other root type throws
      // ClassCastException instead of the missing-view error.
      return new ItemSearchNoresultsBinding((RelativeLayout) rootView, footer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

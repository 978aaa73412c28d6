/*
 * Binds the recommended sellers card, a CardView root holding one required RecyclerView. Both
 * inflate overloads pass the new root to bind, which finds the list or throws naming its ID.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneto.app.R;

public final class ItemRecommendedSellersBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private ItemRecommendedSellersBinding(@NonNull CardView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendedSellersBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the card comes back unattached and without layout params from the
    // inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendedSellersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params; attachToRoot stays false so bind receives the card
    // root rather than parent.
    View root = inflater.inflate(R.layout.item_recommended_sellers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendedSellersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById looks below the root, so the RecyclerView must be a descendant of the
      // card; with a single lookup, any break means this ID was missing.
      id = ca.torratec.app.R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CardView.
      return new ItemRecommendedSellersBinding((CardView) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

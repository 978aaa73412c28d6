/*
 * Binds the layout R.layout.fragment_favorites: a LinearLayout root containing a TabBar with the
 * id menu_toolbar and a RecyclerView with the id recyclerView. The two inflate overloads both end
 * in bind, which looks up these children in that order. bind either returns a complete binding or
 * throws naming the first id it could not find.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneto.app.R;
import com.fenneto.app.view.TabBar;

public final class FragmentFavoritesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from the layout id menu_toolbar, as mapped in bind.
   */
  @NonNull
  public final TabBar menuToolbar;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentFavoritesBinding(@NonNull LinearLayout rootView,
      @NonNull TabBar menuToolbar, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.menuToolbar = menuToolbar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller decides where the root is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_favorites, parent, false);
    // A true flag needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoritesBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first required view that is missing.
    int id;
    // Two lookups in order. For example, if menu_toolbar is present but recyclerView is missing,
    // id ends at R.id.recyclerView and the error names recyclerView.
    missingId: {
      id = R.id.menu_toolbar;
      TabBar menuToolbar = ViewBindings.findChildViewById(rootView, id);
      if (menuToolbar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new FragmentFavoritesBinding((LinearLayout) rootView, menuToolbar, recyclerView);
    }
    // Converts the failed id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

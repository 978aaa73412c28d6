/*
 * Binds the layout R.layout.fragment_favorites_migrated, whose root is a ConstraintLayout and
 * whose only required child is a TabBar with the id menu_toolbar. inflate routes through bind,
 * which returns the binding or throws with that id's name when the TabBar is absent.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneto.app.R;
import com.fenneto.app.view.TabBar;

public final class FragmentFavoritesMigratedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabBar menuToolbar;

  private FragmentFavoritesMigratedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabBar menuToolbar) {
    this.rootView = rootView;
    this.menuToolbar = menuToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavoritesMigratedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoritesMigratedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_favorites_migrated, parent, false);
    // A null parent with a true flag fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoritesMigratedBinding bind(@NonNull View rootView) {
    // Breaks out to the error below when the required view is missing.
    int id;
    // With one lookup, a break always leaves id at R.id.menu_toolbar.
    missingId: {
      id = R.id.menu_toolbar;
      TabBar menuToolbar = ViewBindings.findChildViewById(rootView, id);
      if (menuToolbar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentFavoritesMigratedBinding((ConstraintLayout) rootView, menuToolbar);
    }
    // Turns the id into a resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

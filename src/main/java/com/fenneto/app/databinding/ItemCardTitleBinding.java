/*
 * Turns the item_card_title layout into a binding that holds only its ConstraintLayout root, with
 * no child fields. inflate builds the tree and calls bind, and bind just checks the root for null
 * and casts it.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenneto.app.R;

public final class ItemCardTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemCardTitleBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root, which bind then casts.
    View root = inflater.inflate(R.layout.item_card_title, parent, false);
    if (attachToParent) {
      // Throws on a null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardTitleBinding bind(@NonNull View rootView) {
    // There are no children to look up, so this null check is the only validation bind does before
    // the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout throws ClassCastException.
    return new ItemCardTitleBinding((ConstraintLayout) rootView);
  }
}

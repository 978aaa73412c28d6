/*
 * Binds the item_board layout, a LinearLayout root holding a square image container and two
 * UWTextView labels, to typed fields so callers skip repeated lookups. Either inflate overload
 * creates the view and passes it to bind, which looks up each required child in a fixed order and
 * builds the holder. A missing child makes bind throw instead of returning a partial binding, so
 * every public field is non-null once an instance exists.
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
import com.fenneto.app.view.SquareRelativeLayout;
import com.fenneto.app.view.uwtext.UWTextView;

public final class ItemBoardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UWTextView favCount;

  @NonNull
  public final SquareRelativeLayout imageContainer;

  @NonNull
  public final UWTextView label;

  private ItemBoardBinding(@NonNull LinearLayout rootView, @NonNull UWTextView favCount,
      @NonNull SquareRelativeLayout imageContainer, @NonNull UWTextView label) {
    this.rootView = rootView;
    this.favCount = favCount;
    this.imageContainer = imageContainer;
    this.label = label;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from parent
    // without adding it; attaching happens below, so parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBoardBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = ca.torratec.app.R.id.fav_count;
      UWTextView favCount = ViewBindings.findChildViewById(rootView, id);
      if (favCount == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.image_container;
      SquareRelativeLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.label;
      UWTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      return new ItemBoardBinding((LinearLayout) rootView, favCount, imageContainer, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

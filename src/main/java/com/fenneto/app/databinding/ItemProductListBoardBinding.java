/*
 * Inflates the product list board card and keeps references to its five required child views, with
 * a CardView as the root. Callers either inflate a new layout through one of the two inflate
 * methods or wrap an existing view through bind. Both inflate paths end in bind, which is the only
 * caller of the private constructor. A binding is returned only when every child was found,
 * because bind throws otherwise.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mikepenz.iconics.view.IconicsImageView;
import com.fenneto.app.R;
import com.fenneto.app.view.uwtext.UWTextView;

public final class ItemProductListBoardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final UWTextView favCount;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final RelativeLayout imageContainer;

  @NonNull
  public final UWTextView label;

  @NonNull
  public final IconicsImageView overflow;

  private ItemProductListBoardBinding(@NonNull CardView rootView, @NonNull UWTextView favCount,
      @NonNull LinearLayout footer, @NonNull RelativeLayout imageContainer,
      @NonNull UWTextView label, @NonNull IconicsImageView overflow) {
    this.rootView = rootView;
    this.favCount = favCount;
    this.footer = footer;
    this.imageContainer = imageContainer;
    this.label = label;
    this.overflow = overflow;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductListBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductListBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent so it can build the root's layout params, but attachToRoot is
    // false, which makes the returned view the card root itself rather than parent; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.item_product_list_board, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductListBoardBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id holding the first
    // missing view's ID; for example, if fav_count and footer are found but image_container is
    // not, the exception names image_container and label and overflow are never searched.
    missingId: {
      id = ca.torratec.app.R.id.fav_count;
      UWTextView favCount = ViewBindings.findChildViewById(rootView, id);
      if (favCount == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.footer;
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.image_container;
      RelativeLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.label;
      UWTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.overflow;
      IconicsImageView overflow = ViewBindings.findChildViewById(rootView, id);
      if (overflow == null) {
        break missingId;
      }

      // The cast requires the root to be a CardView; any other root type throws ClassCastException
      // here, even after all children were found.
      return new ItemProductListBoardBinding((CardView) rootView, favCount, footer, imageContainer,
          label, overflow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

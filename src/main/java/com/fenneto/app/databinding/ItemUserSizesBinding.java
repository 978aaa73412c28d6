/*
 * Gives typed access to a card layout with a title, an explanatory text, an add-sizes button and a
 * dismiss image, all held under a CardView root. inflate builds the card from the layout resource,
 * optionally attaches it to a parent, and hands it to bind. bind resolves the four children in
 * order, and the first missing one aborts with a NullPointerException naming it. getRoot returns
 * the CardView itself, which callers add to or remove from a container.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneto.app.R;
import com.fenneto.app.view.UWButton;
import com.fenneto.app.view.uwtext.UWTextView;

public final class ItemUserSizesBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final UWTextView addSizesExpl;

  @NonNull
  public final UWTextView addSizesTitle;

  @NonNull
  public final UWButton btnAddSizes;

  /**
   * Declared as a plain ImageView, so any click behaviour must be set on it from outside this
   * holder.
   */
  @NonNull
  public final ImageView btnDismissAd;

  private ItemUserSizesBinding(@NonNull CardView rootView, @NonNull UWTextView addSizesExpl,
      @NonNull UWTextView addSizesTitle, @NonNull UWButton btnAddSizes,
      @NonNull ImageView btnDismissAd) {
    this.rootView = rootView;
    this.addSizesExpl = addSizesExpl;
    this.addSizesTitle = addSizesTitle;
    this.btnAddSizes = btnAddSizes;
    this.btnDismissAd = btnDismissAd;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserSizesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserSizesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here avoids double attachment: the inflater does not attach, and addView below
    // does so only when asked.
    View root = inflater.inflate(R.layout.item_user_sizes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserSizesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Checks run in the order addSizesExpl, addSizesTitle, btnAddSizes, btnDismissAd. For example,
    // a layout lacking only btnDismissAd passes three lookups and then reports btnDismissAd.
    missingId: {
      id = R.id.addSizesExpl;
      UWTextView addSizesExpl = ViewBindings.findChildViewById(rootView, id);
      if (addSizesExpl == null) {
        break missingId;
      }

      id = R.id.addSizesTitle;
      UWTextView addSizesTitle = ViewBindings.findChildViewById(rootView, id);
      if (addSizesTitle == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.btnAddSizes;
      // The assignment target fixes the expected class. A view with this id that is not a UWButton
      // throws ClassCastException instead of being reported as missing.
      UWButton btnAddSizes = ViewBindings.findChildViewById(rootView, id);
      if (btnAddSizes == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.btnDismissAd;
      ImageView btnDismissAd = ViewBindings.findChildViewById(rootView, id);
      if (btnDismissAd == null) {
        break missingId;
      }

      // The CardView cast runs last, after every child is found, so a wrong root type surfaces
      // only once the layout is otherwise complete.
      return new ItemUserSizesBinding((CardView) rootView, addSizesExpl, addSizesTitle, btnAddSizes,
          btnDismissAd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

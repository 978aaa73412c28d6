/*
 * Binds an address choice card: a description and name as UWTextView, a favorite IconicsImageView
 * and a plain ImageView icon under a CardView root. inflate builds the tree and passes it to bind.
 * bind resolves the four children in order and constructs the holder only when all four exist, so
 * a returned binding has no null fields.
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

import com.mikepenz.iconics.view.IconicsImageView;
import com.fenneto.app.R;
import com.fenneto.app.view.uwtext.UWTextView;

public final class ItemSelectAddressBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final UWTextView description;

  @NonNull
  public final IconicsImageView favoriteIcon;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final UWTextView name;

  private ItemSelectAddressBinding(@NonNull CardView rootView, @NonNull UWTextView description,
      @NonNull IconicsImageView favoriteIcon, @NonNull ImageView icon, @NonNull UWTextView name) {
    this.rootView = rootView;
    this.description = description;
    this.favoriteIcon = favoriteIcon;
    this.icon = icon;
    this.name = name;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The card's own root is returned because attachToRoot is false; a non-null parent is needed
    // when attachToParent is true, since it is added to directly afterwards.
    View root = inflater.inflate(R.layout.item_select_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectAddressBinding bind(@NonNull View rootView) {
    int id;
    // Description is looked up first, then favoriteIcon, icon and name. The first miss exits with
    // id still set, so it decides which id the error names.
    missingId: {
      id = ca.torratec.app.R.id.description;
      UWTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.favoriteIcon;
      IconicsImageView favoriteIcon = ViewBindings.findChildViewById(rootView, id);
      if (favoriteIcon == null) {
        break missingId;
      }

      id = com.facebook.R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.name;
      UWTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root must be a CardView, since getRoot returns that type; a different root type makes
      // this cast throw.
      return new ItemSelectAddressBinding((CardView) rootView, description, favoriteIcon, icon, name);
    }
    // Only missing children lead here, and the message carries that child's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

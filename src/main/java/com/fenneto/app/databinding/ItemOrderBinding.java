/*
 * Binds the item_order layout, rooted at a CardView, to three child views: an IconicsImageView
 * named chat, an ImageView and a UWTextView status. Both inflate overloads hand the inflated root
 * to bind. It looks up the children by resource ID in the order chat, image, status and constructs
 * the binding only when all three are present.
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

public final class ItemOrderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final IconicsImageView chat;

  @NonNull
  public final ImageView image;

  @NonNull
  public final UWTextView status;

  private ItemOrderBinding(@NonNull CardView rootView, @NonNull IconicsImageView chat,
      @NonNull ImageView image, @NonNull UWTextView status) {
    this.rootView = rootView;
    this.chat = chat;
    this.image = image;
    this.status = status;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that returns null jumps past the constructor call to the throw. There
    // getResourceName turns the last assigned id into the resource name shown in the message.
    missingId: {
      id = ca.torratec.app.R.id.chat;
      IconicsImageView chat = ViewBindings.findChildViewById(rootView, id);
      if (chat == null) {
        break missingId;
      }

      id = com.facebook.R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.status;
      UWTextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a CardView; any other root type fails here with a
      // ClassCastException.
      return new ItemOrderBinding((CardView) rootView, chat, image, status);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

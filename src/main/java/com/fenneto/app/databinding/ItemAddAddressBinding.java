/*
 * Binds the item_add_address layout, a CardView with a single required child, the name text view.
 * Inflate loads the layout and passes its root to bind. Bind fails with a NullPointerException
 * naming the id when name is absent; otherwise it wraps the root and name.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneto.app.R;
import com.fenneto.app.view.uwtext.UWTextView;

public final class ItemAddAddressBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final UWTextView name;

  private ItemAddAddressBinding(@NonNull CardView rootView, @NonNull UWTextView name) {
    this.rootView = rootView;
    this.name = name;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the card itself, with the parent's layout params when a
    // parent is given. Adding it afterwards keeps the returned root and the attached view the
    // same.
    View root = inflater.inflate(R.layout.item_add_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddAddressBinding bind(@NonNull View rootView) {
    int id = ca.torratec.app.R.id.name;
    UWTextView name = ViewBindings.findChildViewById(rootView, id);
    if (name == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout's top element to be a CardView; any other type throws
    // ClassCastException here.
    return new ItemAddAddressBinding((CardView) rootView, name);
  }
}

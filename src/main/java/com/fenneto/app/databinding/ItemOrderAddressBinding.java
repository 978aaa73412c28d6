/*
 * Binds an order address block: a LinearLayout root holding a title, an address text and a button
 * layout with its own label text. inflate builds the block detached, optionally adds it to a
 * parent, and passes it to bind. bind finds the four children in a fixed order and throws
 * NullPointerException naming the first one absent.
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
import com.fenneto.app.view.uwtext.UWTextView;

public final class ItemOrderAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UWTextView address;

  /**
   * Declared as a LinearLayout, so the view under this ID must be one for bind to succeed; its
   * text sits in buttonLabel.
   */
  @NonNull
  public final LinearLayout button;

  @NonNull
  public final UWTextView buttonLabel;

  @NonNull
  public final UWTextView title;

  private ItemOrderAddressBinding(@NonNull LinearLayout rootView, @NonNull UWTextView address,
      @NonNull LinearLayout button, @NonNull UWTextView buttonLabel, @NonNull UWTextView title) {
    this.rootView = rootView;
    this.address = address;
    this.button = button;
    this.buttonLabel = buttonLabel;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind gets the block itself; with attachToParent true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_order_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderAddressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Search order is address, button, buttonLabel, title, so a layout missing both button and
      // title reports button.
      id = ca.torratec.app.R.id.address;
      UWTextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = com.facebook.R.id.button;
      LinearLayout button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.buttonLabel;
      UWTextView buttonLabel = ViewBindings.findChildViewById(rootView, id);
      if (buttonLabel == null) {
        break missingId;
      }

      id = com.facebook.R.id.title;
      UWTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All four lookups succeeded; the root is cast to LinearLayout only now.
      return new ItemOrderAddressBinding((LinearLayout) rootView, address, button, buttonLabel,
          title);
    }
    // id holds the ID whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

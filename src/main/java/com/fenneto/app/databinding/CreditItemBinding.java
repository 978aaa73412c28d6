/*
 * Binds a credit item layout: a root LinearLayout with a description text and a title text.
 * Inflation always goes through bind, which searches for description first and then title, and
 * throws a NullPointerException naming the first id it cannot find.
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

public final class CreditItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UWTextView description;

  @NonNull
  public final UWTextView title;

  private CreditItemBinding(@NonNull LinearLayout rootView, @NonNull UWTextView description,
      @NonNull UWTextView title) {
    this.rootView = rootView;
    this.description = description;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so inflate returns the item root itself; passing parent still
    // lets the root take that parent's layout params.
    View root = inflater.inflate(R.layout.credit_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The lookup order fixes which id is reported: if both views are absent, the message names
      // description only.
      id = ca.torratec.app.R.id.description;
      UWTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = com.facebook.R.id.title;
      UWTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new CreditItemBinding((LinearLayout) rootView, description, title);
    }
    // getResourceName gives a readable name for the message instead of the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Turns the item_card_header layout into a binding: a LinearLayout root with two UWTextViews, text
 * and title. inflate builds the tree and calls bind. bind casts the root and then finds the two
 * children in order before constructing the instance. The public root field is the root view
 * itself, so it and getRoot() return the same LinearLayout.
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

public final class ItemCardHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, exposed as a public field rather than looked up by id.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final UWTextView text;

  @NonNull
  public final UWTextView title;

  private ItemCardHeaderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout root,
      @NonNull UWTextView text, @NonNull UWTextView title) {
    this.rootView = rootView;
    this.root = root;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately so inflate returns the layout root for bind.
    View root = inflater.inflate(R.layout.item_card_header, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any missing-id check.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.text;
      UWTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      UWTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView is passed as both the root and the root field, so the two always refer to one
      // view.
      return new ItemCardHeaderBinding((LinearLayout) rootView, root, text, title);
    }
    // Only text or title can be reported here, since root comes from the cast, not a lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

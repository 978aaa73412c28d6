/*
 * Binds the item_text_header layout, a LinearLayout root holding the UWTextView children text and
 * title. The root is exposed twice, through getRoot and through the public root field, which bind
 * fills from the same view. text and title are found by ID, and a missing one raises a
 * NullPointerException naming it.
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

public final class ItemTextHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, set in bind from the root view rather than from a child
   * lookup.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final UWTextView text;

  @NonNull
  public final UWTextView title;

  private ItemTextHeaderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout root,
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
  public static ItemTextHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_text_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextHeaderBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // root needs no lookup, so it cannot trigger the missing-ID path; a root that is not a
      // LinearLayout fails this cast instead.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.text;
      UWTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = com.facebook.R.id.title;
      UWTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemTextHeaderBinding((LinearLayout) rootView, root, text, title);
    }
    // id is either the text ID or the title ID, depending on which lookup broke out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_header layout, a CardView root with two text views. inflate builds the tree and
 * passes it to bind. bind returns a binding when both children exist, and otherwise throws a
 * NullPointerException naming the first missing id.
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

public final class ItemHeaderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final UWTextView expl;

  @NonNull
  public final UWTextView title;

  private ItemHeaderBinding(@NonNull CardView rootView, @NonNull UWTextView expl,
      @NonNull UWTextView title) {
    this.rootView = rootView;
    this.expl = expl;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate with no parent; the caller attaches getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, sets layout params only; attaching waits for addView, which runs
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderBinding bind(@NonNull View rootView) {
    int id;
    // expl is checked before title, so if both are absent the message ends in id/expl.
    missingId: {
      id = R.id.expl;
      UWTextView expl = ViewBindings.findChildViewById(rootView, id);
      if (expl == null) {
        break missingId;
      }

      id = R.id.title;
      UWTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast to CardView runs only after both lookups succeed; a root of another type fails
      // with ClassCastException.
      return new ItemHeaderBinding((CardView) rootView, expl, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the centered header layout, a CardView root holding two UWTextView children, to typed
 * fields. Callers either inflate the layout with one of the inflate overloads or pass an already
 * inflated root to bind. Both paths end in bind, which looks up each child under the root and
 * throws if one is absent.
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

public final class ItemHeaderCenteredBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final UWTextView expl;

  @NonNull
  public final UWTextView title;

  private ItemHeaderCenteredBinding(@NonNull CardView rootView, @NonNull UWTextView expl,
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
  public static ItemHeaderCenteredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderCenteredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for it, but attaching is done
    // below with addView so that the inflated root, not the parent, reaches bind. attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_header_centered, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderCenteredBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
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

      // Both lookups succeeded; the root is cast without a check, so a root that is not a CardView
      // ends in ClassCastException.
      return new ItemHeaderCenteredBinding((CardView) rootView, expl, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_text_header_alt layout: a LinearLayout root with an IconicsImageView close plus
 * the UWTextViews text and title. Construction goes through bind, either directly or from an
 * inflate overload. bind checks close, then text, then title, and throws on the first one absent.
 * The resulting fields are final, so a holder stays tied to the view tree it was built from.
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

import com.mikepenz.iconics.view.IconicsImageView;
import com.fenneto.app.R;
import com.fenneto.app.view.uwtext.UWTextView;

public final class ItemTextHeaderAltBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconicsImageView close;

  @NonNull
  public final UWTextView text;

  @NonNull
  public final UWTextView title;

  private ItemTextHeaderAltBinding(@NonNull LinearLayout rootView, @NonNull IconicsImageView close,
      @NonNull UWTextView text, @NonNull UWTextView title) {
    this.rootView = rootView;
    this.close = close;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextHeaderAltBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextHeaderAltBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_text_header_alt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextHeaderAltBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run in a fixed order; if close and title are both missing, the message names close
    // because it is tried first.
    missingId: {
      id = R.id.close;
      IconicsImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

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

      // This is reached only after all three children were found, so none of the fields is null.
      return new ItemTextHeaderAltBinding((LinearLayout) rootView, close, text, title);
    }
    // id holds whichever of the three IDs was assigned just before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

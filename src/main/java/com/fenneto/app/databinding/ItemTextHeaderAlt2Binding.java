/*
 * Binds the item_text_header_alt_2 layout, a LinearLayout holding two UWTextView children, text
 * and title. bind finds them by ID in that order and builds the holder only when both exist.
 * Otherwise it throws a NullPointerException naming the first ID it could not find; for example,
 * it names title when text is present but title is not.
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

public final class ItemTextHeaderAlt2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UWTextView text;

  @NonNull
  public final UWTextView title;

  private ItemTextHeaderAlt2Binding(@NonNull LinearLayout rootView, @NonNull UWTextView text,
      @NonNull UWTextView title) {
    this.rootView = rootView;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextHeaderAlt2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextHeaderAlt2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This inflates item_text_header_alt_2, which differs from item_text_header_alt in having no
    // close view.
    View root = inflater.inflate(R.layout.item_text_header_alt_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextHeaderAlt2Binding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets each missing child skip straight to the shared error path after it,
    // with id recording which lookup failed.
    missingId: {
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

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemTextHeaderAlt2Binding((LinearLayout) rootView, text, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

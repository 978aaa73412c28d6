/*
 * Binds a product suggestion row that shows a label and a product count, both as UWTextView
 * children of a LinearLayout root. inflate creates the view tree and forwards it to bind, which
 * looks up the label and then the count. The holder is built only when both are found; otherwise
 * bind throws an error that names the absent id.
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

public final class ItemSearchProductSuggestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UWTextView label;

  @NonNull
  public final UWTextView productCount;

  private ItemSearchProductSuggestionBinding(@NonNull LinearLayout rootView,
      @NonNull UWTextView label, @NonNull UWTextView productCount) {
    this.rootView = rootView;
    this.label = label;
    this.productCount = productCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchProductSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchProductSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the row's root. The parent only shapes the
    // layout parameters and is added to by hand afterwards, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_search_product_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchProductSuggestionBinding bind(@NonNull View rootView) {
    int id;
    // The label is checked before productCount, so a row missing both reports the label id,
    // because the break happens at the first miss with id still set to it.
    missingId: {
      id = ca.torratec.app.R.id.label;
      UWTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.productCount;
      UWTextView productCount = ViewBindings.findChildViewById(rootView, id);
      if (productCount == null) {
        break missingId;
      }

      // Each lookup passed by this point, so both text fields are non-null. The root must still be
      // a LinearLayout for the cast to succeed.
      return new ItemSearchProductSuggestionBinding((LinearLayout) rootView, label, productCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the sizes item layout: a LinearLayout root holding an explanation text view and a filter
 * container. Both inflate overloads go through bind, which finds the two children in order and
 * throws a NullPointerException naming the first one that is absent.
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

public final class ItemAddProductFragmentSizesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UWTextView explanation;

  @NonNull
  public final LinearLayout filterContainer;

  private ItemAddProductFragmentSizesBinding(@NonNull LinearLayout rootView,
      @NonNull UWTextView explanation, @NonNull LinearLayout filterContainer) {
    this.rootView = rootView;
    this.explanation = explanation;
    this.filterContainer = filterContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddProductFragmentSizesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddProductFragmentSizesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the returned view is the layout's own root. parent, if
    // given, only supplies layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.item_add_product_fragment_sizes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddProductFragmentSizesBinding bind(@NonNull View rootView) {
    int id;
    // The explanation id is read from a different R class than filterContainer's. Lookup is by
    // integer value, so each must equal the id written in the layout.
    missingId: {
      id = ca.torratec.app.R.id.explanation;
      UWTextView explanation = ViewBindings.findChildViewById(rootView, id);
      if (explanation == null) {
        break missingId;
      }

      id = R.id.filterContainer;
      LinearLayout filterContainer = ViewBindings.findChildViewById(rootView, id);
      if (filterContainer == null) {
        break missingId;
      }

      return new ItemAddProductFragmentSizesBinding((LinearLayout) rootView, explanation,
          filterContainer);
    }
    // Reached only by a break, with id still set to the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

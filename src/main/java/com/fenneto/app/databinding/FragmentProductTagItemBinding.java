/*
 * Binds a layout whose root is itself a single text view, so there are no children to look up and
 * bind only checks and casts the given view.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenneto.app.R;
import com.fenneto.app.view.uwtext.UWTextView;

public final class FragmentProductTagItemBinding implements ViewBinding {
  @NonNull
  private final UWTextView rootView;

  /**
   * Refers to the same view as rootView, since the layout consists of that one view.
   */
  @NonNull
  public final UWTextView tag;

  private FragmentProductTagItemBinding(@NonNull UWTextView rootView, @NonNull UWTextView tag) {
    this.rootView = rootView;
    this.tag = tag;
  }

  @Override
  @NonNull
  public UWTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_product_tag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductTagItemBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView; without this check the casts below would
    // let null through into the NonNull fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a UWTextView.
    UWTextView tag = (UWTextView) rootView;

    return new FragmentProductTagItemBinding((UWTextView) rootView, tag);
  }
}

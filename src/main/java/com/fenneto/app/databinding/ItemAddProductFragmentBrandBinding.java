/*
 * Binds the item_add_product_fragment_brand layout, a LinearLayout root holding a form text input
 * and a title, to typed fields. The inflate overloads inflate the layout and pass its root to
 * bind. bind looks up both children and throws, naming the first missing id, if either is absent.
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
import com.fenneto.app.forms.UWFormTextInput;
import com.fenneto.app.view.uwtext.UWTextView;

public final class ItemAddProductFragmentBrandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The lookup result is cast to this app form class when it is assigned, so a view with this id
   * of another class fails with ClassCastException.
   */
  @NonNull
  public final UWFormTextInput brandInput;

  @NonNull
  public final UWTextView brandTitle;

  private ItemAddProductFragmentBrandBinding(@NonNull LinearLayout rootView,
      @NonNull UWFormTextInput brandInput, @NonNull UWTextView brandTitle) {
    this.rootView = rootView;
    this.brandInput = brandInput;
    this.brandTitle = brandTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddProductFragmentBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddProductFragmentBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the optional addView below is the only place the root joins
    // parent. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_add_product_fragment_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddProductFragmentBrandBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // brandInput is checked before brandTitle, so when both are missing the message names
    // brandInput.
    missingId: {
      id = R.id.brandInput;
      UWFormTextInput brandInput = ViewBindings.findChildViewById(rootView, id);
      if (brandInput == null) {
        break missingId;
      }

      id = R.id.brandTitle;
      UWTextView brandTitle = ViewBindings.findChildViewById(rootView, id);
      if (brandTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout and throws ClassCastException
      // otherwise.
      return new ItemAddProductFragmentBrandBinding((LinearLayout) rootView, brandInput, brandTitle
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the title item layout, a LinearLayout root with a title text and a title input. inflate
 * produces the root and hands it to bind, which finds both children by id and either returns the
 * holder or throws a NullPointerException naming the first missing id.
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

public final class ItemAddProductFragmentTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UWFormTextInput titleInput;

  @NonNull
  public final UWTextView titleText;

  private ItemAddProductFragmentTitleBinding(@NonNull LinearLayout rootView,
      @NonNull UWFormTextInput titleInput, @NonNull UWTextView titleText) {
    this.rootView = rootView;
    this.titleInput = titleInput;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddProductFragmentTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddProductFragmentTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root, not the parent, comes back. parent only
    // supplies layout params, and the addView below attaches the root when requested.
    View root = inflater.inflate(R.layout.item_add_product_fragment_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddProductFragmentTitleBinding bind(@NonNull View rootView) {
    int id;
    // titleInput is looked up first, so when both views are missing the error names titleInput.
    missingId: {
      id = ca.torratec.app.R.id.titleInput;
      UWFormTextInput titleInput = ViewBindings.findChildViewById(rootView, id);
      if (titleInput == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.titleText;
      UWTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemAddProductFragmentTitleBinding((LinearLayout) rootView, titleInput, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

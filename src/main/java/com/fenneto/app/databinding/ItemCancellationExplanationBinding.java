/*
 * Binds the item_cancellation_explanation layout, a CardView root containing a title UWTextView
 * and a Material text field made of a TextInputLayout and its TextInputEditText. inflate creates
 * the tree and passes it to bind, which resolves the edit text, then its layout, then the title,
 * stopping at the first one missing. The labelled block keeps id on that missing view so the
 * thrown NullPointerException names it. Only a complete lookup yields a binding, so all three
 * fields are non-null.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.fenneto.app.R;
import com.fenneto.app.view.uwtext.UWTextView;

public final class ItemCancellationExplanationBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextInputEditText explanationInput;

  @NonNull
  public final TextInputLayout explanationInputLayout;

  @NonNull
  public final UWTextView title;

  private ItemCancellationExplanationBinding(@NonNull CardView rootView,
      @NonNull TextInputEditText explanationInput,
      @NonNull TextInputLayout explanationInputLayout, @NonNull UWTextView title) {
    this.rootView = rootView;
    this.explanationInput = explanationInput;
    this.explanationInputLayout = explanationInputLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCancellationExplanationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCancellationExplanationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cancellation_explanation, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it after
    // inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCancellationExplanationBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // The edit text is looked up before its enclosing layout, so when both are absent the
      // message names explanationInput.
      id = ca.torratec.app.R.id.explanationInput;
      TextInputEditText explanationInput = ViewBindings.findChildViewById(rootView, id);
      if (explanationInput == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.explanationInputLayout;
      TextInputLayout explanationInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (explanationInputLayout == null) {
        break missingId;
      }

      id = com.facebook.R.id.title;
      UWTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a CardView.
      return new ItemCancellationExplanationBinding((CardView) rootView, explanationInput,
          explanationInputLayout, title);
    }
    // Reached only through a break, with id still set to the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

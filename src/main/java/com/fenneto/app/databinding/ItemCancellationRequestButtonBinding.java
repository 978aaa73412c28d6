/*
 * Turns the item_cancellation_request_button layout into a binding: a LinearLayout root holding a
 * UWButton and a UWTextView named waitNotice. inflate creates the views and calls bind. bind finds
 * both children, in that order, before constructing the instance, so neither field is ever null in
 * a returned binding.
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
import com.fenneto.app.view.UWButton;
import com.fenneto.app.view.uwtext.UWTextView;

public final class ItemCancellationRequestButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UWButton button;

  @NonNull
  public final UWTextView waitNotice;

  /**
   * Only bind calls this, and it does so only after button and waitNotice have both been found.
   */
  private ItemCancellationRequestButtonBinding(@NonNull LinearLayout rootView,
      @NonNull UWButton button, @NonNull UWTextView waitNotice) {
    this.rootView = rootView;
    this.button = button;
    this.waitNotice = waitNotice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCancellationRequestButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCancellationRequestButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens in the next step so inflate
    // returns the layout root rather than the parent.
    View root = inflater.inflate(R.layout.item_cancellation_request_button, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCancellationRequestButtonBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.button;
      UWButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.waitNotice;
      UWTextView waitNotice = ViewBindings.findChildViewById(rootView, id);
      if (waitNotice == null) {
        break missingId;
      }

      // Unlike the card-based bindings, this root must be a LinearLayout, or the cast throws.
      return new ItemCancellationRequestButtonBinding((LinearLayout) rootView, button, waitNotice);
    }
    // If button is missing, its name is reported even when waitNotice is missing too, because
    // lookups stop at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Turns the item_cancellation_reasons_container layout into a binding with its CardView root, a
 * LinearLayout named container and a UWTextView title. inflate creates the views and calls bind,
 * and bind builds the instance only after both children are found. No rows are added here:
 * whatever code fills container works on the LinearLayout this binding exposes.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneto.app.R;
import com.fenneto.app.view.uwtext.UWTextView;

public final class ItemCancellationReasonsContainerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final UWTextView title;

  private ItemCancellationReasonsContainerBinding(@NonNull CardView rootView,
      @NonNull LinearLayout container, @NonNull UWTextView title) {
    this.rootView = rootView;
    this.container = container;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCancellationReasonsContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCancellationReasonsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the root get layout params from it, while bind
    // still receives the layout's own root.
    View root = inflater.inflate(R.layout.item_cancellation_reasons_container, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCancellationReasonsContainerBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.title;
      UWTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a CardView; any other type fails this cast after both children have been
      // found.
      return new ItemCancellationReasonsContainerBinding((CardView) rootView, container, title);
    }
    // Children are looked up in the order container, title, so if both are missing only container
    // is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

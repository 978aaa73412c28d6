/*
 * Binds the stamps item layout, a LinearLayout root holding two UWTextView children, nStamps and
 * parcelProperties. inflate creates the view tree and passes it to bind, which fetches both
 * children by id in that order and returns a binding that holds them with the root. If either
 * child is absent, bind throws a NullPointerException naming the first missing id.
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

public final class ItemOrderStampsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UWTextView nStamps;

  @NonNull
  public final UWTextView parcelProperties;

  private ItemOrderStampsBinding(@NonNull LinearLayout rootView, @NonNull UWTextView nStamps,
      @NonNull UWTextView parcelProperties) {
    this.rootView = rootView;
    this.nStamps = nStamps;
    this.parcelProperties = parcelProperties;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderStampsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderStampsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout params; attaching happens through addView,
    // which throws NullPointerException if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.item_order_stamps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderStampsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.nStamps;
      UWTextView nStamps = ViewBindings.findChildViewById(rootView, id);
      if (nStamps == null) {
        break missingId;
      }

      id = R.id.parcelProperties;
      UWTextView parcelProperties = ViewBindings.findChildViewById(rootView, id);
      if (parcelProperties == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout; it runs only after
      // both children are found.
      return new ItemOrderStampsBinding((LinearLayout) rootView, nStamps, parcelProperties);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_return_request_reason layout and exposes its radio button, separator and reason
 * text as final fields. The inflate overloads create the layout and pass the root to bind. bind
 * searches the three children in a fixed order and throws a NullPointerException naming the first
 * missing one. Callers receive either a complete binding or an exception, never one with null
 * fields.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneto.app.R;
import com.fenneto.app.view.uwtext.UWTextView;

public final class ItemReturnRequestReasonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton rbReasonSelect;

  @NonNull
  public final View separatorReasons;

  @NonNull
  public final UWTextView tvReason;

  private ItemReturnRequestReasonBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton rbReasonSelect, @NonNull View separatorReasons,
      @NonNull UWTextView tvReason) {
    this.rootView = rootView;
    this.rbReasonSelect = rbReasonSelect;
    this.separatorReasons = separatorReasons;
    this.tvReason = tvReason;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReturnRequestReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReturnRequestReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the root the parent's layout parameters without
    // adding it. The next branch adds it only when requested.
    View root = inflater.inflate(R.layout.item_return_request_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReturnRequestReasonBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first missing child view.
    int id;
    // The order of lookups below decides which ID is reported. For example, if separatorReasons
    // and tvReason are both absent, only separatorReasons appears in the message.
    missingId: {
      id = ca.torratec.app.R.id.rbReasonSelect;
      RadioButton rbReasonSelect = ViewBindings.findChildViewById(rootView, id);
      if (rbReasonSelect == null) {
        break missingId;
      }

      id = R.id.separatorReasons;
      View separatorReasons = ViewBindings.findChildViewById(rootView, id);
      if (separatorReasons == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.tvReason;
      UWTextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      // The constructor is reached only here, after every lookup returned a view, so each public
      // field is non-null.
      return new ItemReturnRequestReasonBinding((ConstraintLayout) rootView, rbReasonSelect,
          separatorReasons, tvReason);
    }
    // id still holds the value from the lookup that broke out, so the resource name matches the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

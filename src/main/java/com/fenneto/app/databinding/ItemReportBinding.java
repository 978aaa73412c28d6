/*
 * Wraps the item_report layout so callers can reach its divider, check-box image and title
 * directly instead of searching by ID. Both inflate overloads build the view tree and pass its
 * root to bind. bind can also be called on a view inflated elsewhere; it looks up each child once
 * and stores it in a final field. A binding is returned only when all three children are present;
 * otherwise bind throws.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneto.app.R;
import com.fenneto.app.view.uwtext.UWTextView;

public final class ItemReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView reasonCheckBox;

  @NonNull
  public final UWTextView reasonTitle;

  private ItemReportBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull AppCompatImageView reasonCheckBox, @NonNull UWTextView reasonTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.reasonCheckBox = reasonCheckBox;
    this.reasonTitle = reasonTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout parameters. Attaching
    // stays false so that inflate returns the item root rather than the parent, and bind gets the
    // item root.
    View root = inflater.inflate(R.layout.item_report, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first missing child view.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.reasonCheckBox;
      AppCompatImageView reasonCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (reasonCheckBox == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.reasonTitle;
      UWTextView reasonTitle = ViewBindings.findChildViewById(rootView, id);
      if (reasonTitle == null) {
        break missingId;
      }

      return new ItemReportBinding((ConstraintLayout) rootView, divider, reasonCheckBox,
          reasonTitle);
    }
    // This line is reached only through a break, so id holds the lookup that failed. For example,
    // if the divider is found but the check-box is not, the message carries the check-box's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the add_product_shipper_item layout to four typed view fields: a button, two text views
 * and a RecyclerView. The inflate overloads inflate the layout and hand the root to bind. bind
 * finds each child by id, throws if one is absent, and otherwise builds the binding around the
 * root cast to ConstraintLayout.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneto.app.R;
import com.fenneto.app.view.UWButton;
import com.fenneto.app.view.uwtext.UWTextView;

public final class AddProductShipperItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UWButton addAnotherButton;

  @NonNull
  public final UWTextView expl;

  /**
   * Only the view is bound here; no adapter is attached, so the caller must set one before any
   * shipper rows appear.
   */
  @NonNull
  public final RecyclerView rvShippers;

  @NonNull
  public final UWTextView title;

  private AddProductShipperItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull UWButton addAnotherButton, @NonNull UWTextView expl,
      @NonNull RecyclerView rvShippers, @NonNull UWTextView title) {
    this.rootView = rootView;
    this.addAnotherButton = addAnotherButton;
    this.expl = expl;
    this.rvShippers = rvShippers;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddProductShipperItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving placement of getRoot() to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddProductShipperItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_product_shipper_item, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddProductShipperItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this order. If both expl and title are absent, the exception names expl,
      // because the block is left at the first failure.
      id = R.id.addAnotherButton;
      UWButton addAnotherButton = ViewBindings.findChildViewById(rootView, id);
      if (addAnotherButton == null) {
        break missingId;
      }

      id = R.id.expl;
      UWTextView expl = ViewBindings.findChildViewById(rootView, id);
      if (expl == null) {
        break missingId;
      }

      id = R.id.rvShippers;
      RecyclerView rvShippers = ViewBindings.findChildViewById(rootView, id);
      if (rvShippers == null) {
        break missingId;
      }

      id = R.id.title;
      UWTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All four lookups succeeded. The cast throws ClassCastException if the layout root is not a
      // ConstraintLayout.
      return new AddProductShipperItemBinding((ConstraintLayout) rootView, addAnotherButton, expl,
          rvShippers, title);
    }
    // The resource name of the failing id goes into an unchecked exception, so a mismatched layout
    // stops at bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the payment method item layout, a ConstraintLayout root with an iconView image and a
 * titleLabel text. bind finds iconView, casts the root, then finds titleLabel and builds the
 * binding. The root is stored twice, privately for getRoot and in the public rootView field; both
 * hold the same ConstraintLayout.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneto.app.R;
import com.fenneto.app.view.uwtext.UWTextView;

public final class ItemPaymentMethodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ImageView iconView;

  /**
   * Despite its name this public field is the layout root itself, the same object getRoot returns,
   * not a child view.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final UWTextView titleLabel;

  private ItemPaymentMethodBinding(@NonNull ConstraintLayout rootView_, @NonNull ImageView iconView,
      @NonNull ConstraintLayout rootView, @NonNull UWTextView titleLabel) {
    this.rootView_ = rootView_;
    this.iconView = iconView;
    this.rootView = rootView;
    this.titleLabel = titleLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView attaches afterwards and throws
    // NullPointerException if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.item_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentMethodBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      id = ca.torratec.app.R.id.iconView;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      // The cast sits between the two lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException after iconView is found but before titleLabel is checked.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;
      id = ca.torratec.app.R.id.titleLabel;
      UWTextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      // The arguments cross names: the freshly cast root fills the private rootView_, and the
      // local rootView_ fills the public rootView field; both are the same object, so the order
      // has no effect.
      return new ItemPaymentMethodBinding((ConstraintLayout) rootView, iconView, rootView_,
          titleLabel);
    }
    // Reached only through a break, so id names the lookup that failed; e.g. a missing titleLabel
    // yields its package:id/titleLabel name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the payment-success layout: a root ConstraintLayout holding an action bar, info view,
 * order button and title label. The inflate overloads create the tree from the
 * activity_payment_success layout and pass it to bind. bind resolves the four children in a fixed
 * order and either returns a fully populated binding or throws. The fields are final and non-null,
 * so callers can use them directly after construction.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.torratec.app.designsystem.view.legacy.InfoView;

import com.fenneto.app.R;
import com.fenneto.app.view.UWActionBar;
import com.fenneto.app.view.UWButton;
import com.fenneto.app.view.uwtext.UWTextView;

public final class ActivityPaymentSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UWActionBar actionBar;

  @NonNull
  public final InfoView infoView;

  @NonNull
  public final UWButton orderButton;

  @NonNull
  public final UWTextView titleLabel;

  private ActivityPaymentSuccessBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull UWActionBar actionBar, @NonNull InfoView infoView,
                                        @NonNull UWButton orderButton, @NonNull UWTextView titleLabel) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.infoView = infoView;
    this.orderButton = orderButton;
    this.titleLabel = titleLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment; the returned root has no parent and no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation itself; if attachToParent is true it is added
    // afterwards through addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_payment_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentSuccessBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block acts as a single exit for every failed lookup. Because id is updated
    // before each search, the lookups run in the order actionBar, infoView, orderButton,
    // titleLabel, and the first null stops the chain with id naming that view.
    missingId: {
      id = ca.torratec.app.R.id.actionBar;
      UWActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.infoView;
      InfoView infoView = ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.orderButton;
      UWButton orderButton = ViewBindings.findChildViewById(rootView, id);
      if (orderButton == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.titleLabel;
      UWTextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views; the cast requires the root itself to be
      // a ConstraintLayout.
      return new ActivityPaymentSuccessBinding((ConstraintLayout) rootView, actionBar, infoView,
          orderButton, titleLabel);
    }
    // Reports the missing view by resource name rather than number, using the id left by the
    // failed step.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

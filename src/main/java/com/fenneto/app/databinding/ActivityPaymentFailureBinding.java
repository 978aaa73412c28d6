/*
 * Wraps the payment-failure layout: its root ConstraintLayout plus the action bar, cart button,
 * info view and title label, held as final fields. Both inflate overloads build the view tree and
 * hand it to bind. bind looks up each child by id and throws a NullPointerException naming the
 * first id it cannot find. So an instance exists only when every field has been filled.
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

public final class ActivityPaymentFailureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UWActionBar actionBar;

  @NonNull
  public final UWButton cartButton;

  @NonNull
  public final InfoView infoView;

  @NonNull
  public final UWTextView titleLabel;

  private ActivityPaymentFailureBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull UWActionBar actionBar, @NonNull UWButton cartButton,
                                        @NonNull InfoView infoView, @NonNull UWTextView titleLabel) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.cartButton = cartButton;
    this.infoView = infoView;
    this.titleLabel = titleLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentFailureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentFailureBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent fixed at false so the parent only supplies layout params;
    // attaching happens separately below, which means parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_payment_failure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentFailureBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id before searching, so a break leaves id holding the first view not
    // found. For example, with actionBar present and cartButton absent, id holds the cartButton id
    // and infoView and titleLabel are never searched.
    missingId: {
      id = ca.torratec.app.R.id.actionBar;
      UWActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.cartButton;
      UWButton cartButton = ViewBindings.findChildViewById(rootView, id);
      if (cartButton == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.infoView;
      InfoView infoView = ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.titleLabel;
      UWTextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so passing a view of another type fails here with a
      // ClassCastException even when all four children exist.
      return new ActivityPaymentFailureBinding((ConstraintLayout) rootView, actionBar, cartButton,
          infoView, titleLabel);
    }
    // Converts the failing numeric id into its resource name so the exception message identifies
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneto.app.R;
import com.fenneto.app.view.UWActionBar;
import com.fenneto.app.view.UWButton;
import com.fenneto.app.view.uwtext.UWTextView;

public final class ActivityCheckoutPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final UWActionBar header;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Typed as a plain View, so without a cast only generic View operations are available on the
   * separator.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final UWButton submitButton;

  @NonNull
  public final UWTextView totalAmount;

  @NonNull
  public final UWTextView totalLabel;

  private ActivityCheckoutPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout container, @NonNull LinearLayout footer, @NonNull UWActionBar header,
      @NonNull ScrollView scrollView, @NonNull View separator, @NonNull UWButton submitButton,
      @NonNull UWTextView totalAmount, @NonNull UWTextView totalLabel) {
    this.rootView = rootView;
    this.container = container;
    this.footer = footer;
    this.header = header;
    this.scrollView = scrollView;
    this.separator = separator;
    this.submitButton = submitButton;
    this.totalAmount = totalAmount;
    this.totalLabel = totalLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckoutPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent: the root is returned detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckoutPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and the manual addView below does the attaching. So a
    // null parent is accepted only when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_checkout_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckoutPaymentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run in field order, container first and totalLabel last. The first one to come back
    // null decides which id the exception reports.
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.footer;
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.header;
      UWActionBar header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.submitButton;
      UWButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.totalAmount;
      UWTextView totalAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      id = R.id.totalLabel;
      UWTextView totalLabel = ViewBindings.findChildViewById(rootView, id);
      if (totalLabel == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a root of another class fails with
      // ClassCastException even if it holds views with these ids.
      return new ActivityCheckoutPaymentBinding((ConstraintLayout) rootView, container, footer,
          header, scrollView, separator, submitButton, totalAmount, totalLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

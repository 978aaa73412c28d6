/*
 * Binds a layout with a button, a footer, a list, a progress bar, and a total container with label
 * and amount views, keeping each as a final field. Either inflate method feeds the inflated root
 * to bind, which looks up each child in turn and throws NullPointerException naming the first one
 * it can't find. The root is held twice, as rootView for getRoot and as linearLayout4, so both
 * refer to the same ConstraintLayout.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneto.app.R;
import com.fenneto.app.view.UWButton;
import com.fenneto.app.view.uwtext.UWTextView;

public final class FragmentCheckoutDeliveryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UWButton button;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final ConstraintLayout linearLayout4;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final UWTextView totalAmount;

  @NonNull
  public final LinearLayout totalContainer;

  @NonNull
  public final UWTextView totalLabel;

  private FragmentCheckoutDeliveryBinding(@NonNull ConstraintLayout rootView,
      @NonNull UWButton button, @NonNull LinearLayout footer,
      @NonNull ConstraintLayout linearLayout4, @NonNull ContentLoadingProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull UWTextView totalAmount,
      @NonNull LinearLayout totalContainer, @NonNull UWTextView totalLabel) {
    this.rootView = rootView;
    this.button = button;
    this.footer = footer;
    this.linearLayout4 = linearLayout4;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.totalAmount = totalAmount;
    this.totalContainer = totalContainer;
    this.totalLabel = totalLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckoutDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no parent layout params and stays detached until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckoutDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout's own root for bind; attaching, if asked, is done
    // next by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_checkout_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckoutDeliveryBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a null result breaks out of the labeled block with id naming
    // the missing view and skips the constructor call.
    int id;
    missingId: {
      id = com.facebook.R.id.button;
      UWButton button = ViewBindings.findChildViewById(rootView, com.facebook.R.id.button);
      if (button == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.footer;
      LinearLayout footer = ViewBindings.findChildViewById(rootView, ca.torratec.app.R.id.footer);
      if (footer == null) {
        break missingId;
      }

      // linearLayout4 is the root layout itself
      ConstraintLayout linearLayout4 = (ConstraintLayout) rootView;

      // No lookup is made for linearLayout4, so it can never be the reported missing ID; a failure
      // after this point reports one of the remaining views.
      id = ca.torratec.app.R.id.progressBar;
      ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, ca.torratec.app.R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, ca.torratec.app.R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.totalAmount;
      UWTextView totalAmount = ViewBindings.findChildViewById(rootView, ca.torratec.app.R.id.totalAmount);
      if (totalAmount == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.totalContainer;
      LinearLayout totalContainer = ViewBindings.findChildViewById(rootView, ca.torratec.app.R.id.totalContainer);
      if (totalContainer == null) {
        break missingId;
      }

      id = R.id.totalLabel;
      UWTextView totalLabel = ViewBindings.findChildViewById(rootView, R.id.totalLabel);
      if (totalLabel == null) {
        break missingId;
      }

      // rootView is passed for both the root and linearLayout4, so getRoot() and linearLayout4
      // return the same view.
      return new FragmentCheckoutDeliveryBinding((ConstraintLayout) rootView, button, footer,
          linearLayout4, progressBar, recyclerView, totalAmount, totalContainer, totalLabel);
    }
    // Throwing here means a layout that lacks any of the seven looked-up views cannot be bound at
    // all.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

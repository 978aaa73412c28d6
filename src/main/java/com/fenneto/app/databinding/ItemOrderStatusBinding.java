/*
 * Binds the order status item layout: a LinearLayout root with a buttons container, five UWButton
 * children and two UWTextView texts. Every inflate path ends in bind, which looks up the eight
 * children one after another and stops at the first one that returns null. The resulting instance
 * only holds references. It sets no listeners, text or visibility, so callers wire up all buttons
 * themselves.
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
import com.fenneto.app.view.UWButton;
import com.fenneto.app.view.uwtext.UWTextView;

public final class ItemOrderStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final UWButton cancelstatusButton;

  @NonNull
  public final UWTextView expl;

  @NonNull
  public final UWButton negativeButton;

  @NonNull
  public final UWButton primaryButton;

  @NonNull
  public final UWButton returnstatusButton;

  @NonNull
  public final UWButton secondaryButton;

  @NonNull
  public final UWTextView title;

  private ItemOrderStatusBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttonsContainer, @NonNull UWButton cancelstatusButton,
      @NonNull UWTextView expl, @NonNull UWButton negativeButton, @NonNull UWButton primaryButton,
      @NonNull UWButton returnstatusButton, @NonNull UWButton secondaryButton,
      @NonNull UWTextView title) {
    this.rootView = rootView;
    this.buttonsContainer = buttonsContainer;
    this.cancelstatusButton = cancelstatusButton;
    this.expl = expl;
    this.negativeButton = negativeButton;
    this.primaryButton = primaryButton;
    this.returnstatusButton = returnstatusButton;
    this.secondaryButton = secondaryButton;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent only shapes layout params, and addView
    // attaches, throwing NullPointerException if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.item_order_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderStatusBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Lookups run in field order, so when several children are absent only the first in this order
    // is reported; e.g. with both expl and title missing, the message names expl.
    missingId: {
      id = R.id.buttonsContainer;
      LinearLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.cancelstatusButton;
      UWButton cancelstatusButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelstatusButton == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.expl;
      UWTextView expl = ViewBindings.findChildViewById(rootView, id);
      if (expl == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.negativeButton;
      UWButton negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.primaryButton;
      UWButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.returnstatusButton;
      UWButton returnstatusButton = ViewBindings.findChildViewById(rootView, id);
      if (returnstatusButton == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.secondaryButton;
      UWButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = com.facebook.R.id.title;
      UWTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only here, after all eight lookups succeed, so a wrong
      // root type surfaces as ClassCastException rather than as the missing-id exception.
      return new ItemOrderStatusBinding((LinearLayout) rootView, buttonsContainer,
          cancelstatusButton, expl, negativeButton, primaryButton, returnstatusButton,
          secondaryButton, title);
    }
    // Turns the failing id into its full resource name, package:id/entry, for the message; an id
    // unknown to these resources would instead throw Resources.NotFoundException from this call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

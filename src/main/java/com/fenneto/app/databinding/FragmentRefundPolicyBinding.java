/*
 * Binds the refund-policy layout, rooted at a ConstraintLayout, to typed fields for its buttons,
 * guidelines, image, toolbar, texts and separator. bind checks the nine descendants one by one in
 * declaration order and stops at the first absent one, throwing with its resource name. Only when
 * all nine are present does it build the holder. The container field is the root itself, so
 * getRoot and clContainer return the same object.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.fenneto.app.R;
import com.fenneto.app.view.UWButton;
import com.fenneto.app.view.uwtext.UWTextView;

public final class FragmentRefundPolicyBinding implements ViewBinding {
  /**
   * The same object as clContainer; kept private and exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UWButton btnPrimaryAction;

  @NonNull
  public final UWButton btnSecondaryAction;

  @NonNull
  public final ConstraintLayout clContainer;

  /**
   * Guidelines are views too, so they are bound and must exist like any other child.
   */
  @NonNull
  public final Guideline glEnd;

  @NonNull
  public final Guideline glStart;

  @NonNull
  public final ImageView imgReturnItem;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final UWTextView tvDescription;

  @NonNull
  public final UWTextView tvTitle;

  @NonNull
  public final View viewSeparator;

  private FragmentRefundPolicyBinding(@NonNull ConstraintLayout rootView,
      @NonNull UWButton btnPrimaryAction, @NonNull UWButton btnSecondaryAction,
      @NonNull ConstraintLayout clContainer, @NonNull Guideline glEnd, @NonNull Guideline glStart,
      @NonNull ImageView imgReturnItem, @NonNull MaterialToolbar toolbar,
      @NonNull UWTextView tvDescription, @NonNull UWTextView tvTitle, @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.btnPrimaryAction = btnPrimaryAction;
    this.btnSecondaryAction = btnSecondaryAction;
    this.clContainer = clContainer;
    this.glEnd = glEnd;
    this.glStart = glStart;
    this.imgReturnItem = imgReturnItem;
    this.toolbar = toolbar;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRefundPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRefundPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to derive the root's layout params; attaching is done below so
    // that it can be made optional.
    View root = inflater.inflate(R.layout.fragment_refund_policy, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRefundPolicyBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The first absent view in this order decides the reported id; for example, if
      // btnSecondaryAction and tvTitle are both missing, the message names btnSecondaryAction.
      id = ca.torratec.app.R.id.btnPrimaryAction;
      UWButton btnPrimaryAction = ViewBindings.findChildViewById(rootView, id);
      if (btnPrimaryAction == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.btnSecondaryAction;
      UWButton btnSecondaryAction = ViewBindings.findChildViewById(rootView, id);
      if (btnSecondaryAction == null) {
        break missingId;
      }

      // The container is the root rather than a descendant, so it is cast instead of looked up and
      // can never trigger the missing-id path; a root that is not a ConstraintLayout throws
      // ClassCastException.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.glEnd;
      Guideline glEnd = ViewBindings.findChildViewById(rootView, id);
      if (glEnd == null) {
        break missingId;
      }

      id = R.id.glStart;
      Guideline glStart = ViewBindings.findChildViewById(rootView, id);
      if (glStart == null) {
        break missingId;
      }

      id = R.id.imgReturnItem;
      ImageView imgReturnItem = ViewBindings.findChildViewById(rootView, id);
      if (imgReturnItem == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.tvDescription;
      UWTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.tvTitle;
      UWTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is the last check; passing it means all nine descendants were found and the
      // constructor receives no null.
      id = R.id.viewSeparator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      return new FragmentRefundPolicyBinding((ConstraintLayout) rootView, btnPrimaryAction,
          btnSecondaryAction, clContainer, glEnd, glStart, imgReturnItem, toolbar, tvDescription,
          tvTitle, viewSeparator);
    }
    // Only reached through a break, with id still set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

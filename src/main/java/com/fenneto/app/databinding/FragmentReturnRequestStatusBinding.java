/*
 * Inflates or wraps the return-request status layout and keeps typed references to nine of its
 * child views, including two separate RecyclerViews and two text views. The inflate overloads end
 * in bind, which looks up each child in a fixed order. It then returns the binding, or throws with
 * the resource name of the first child it could not find.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.fenneto.app.R;
import com.fenneto.app.view.UWButton;
import com.fenneto.app.view.uwtext.UWTextView;

public final class FragmentReturnRequestStatusBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind guarantees the ConstraintLayout type through an explicit cast after
   * all lookups pass.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UWButton btnPrimaryAction;

  @NonNull
  public final Guideline glEnd;

  @NonNull
  public final Guideline glStart;

  @NonNull
  public final RecyclerView rvReturnRequest;

  @NonNull
  public final RecyclerView rvStatus;

  @NonNull
  public final View separatorBottom;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final UWTextView tvStatus;

  @NonNull
  public final UWTextView tvTitle;

  /**
   * Private so that a binding can only come from bind, which has already rejected null views.
   */
  private FragmentReturnRequestStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull UWButton btnPrimaryAction, @NonNull Guideline glEnd, @NonNull Guideline glStart,
      @NonNull RecyclerView rvReturnRequest, @NonNull RecyclerView rvStatus,
      @NonNull View separatorBottom, @NonNull MaterialToolbar toolbar, @NonNull UWTextView tvStatus,
      @NonNull UWTextView tvTitle) {
    this.rootView = rootView;
    this.btnPrimaryAction = btnPrimaryAction;
    this.glEnd = glEnd;
    this.glStart = glStart;
    this.rvReturnRequest = rvReturnRequest;
    this.rvStatus = rvStatus;
    this.separatorBottom = separatorBottom;
    this.toolbar = toolbar;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReturnRequestStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReturnRequestStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout root, which bind needs as the base for its
    // lookups; the parent, if any, only supplies layout parameters here.
    View root = inflater.inflate(R.layout.fragment_return_request_status, parent, false);
    // addView is called on parent, so a true flag with a null parent is not allowed.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReturnRequestStatusBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The id variable is reassigned before each lookup so that, after a break, it names exactly
    // the view that was missing; with rvStatus absent, the checks stop there and the later views
    // are never tried.
    missingId: {
      id = ca.torratec.app.R.id.btnPrimaryAction;
      UWButton btnPrimaryAction = ViewBindings.findChildViewById(rootView, id);
      if (btnPrimaryAction == null) {
        break missingId;
      }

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

      id = ca.torratec.app.R.id.rvReturnRequest;
      RecyclerView rvReturnRequest = ViewBindings.findChildViewById(rootView, id);
      if (rvReturnRequest == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.rvStatus;
      RecyclerView rvStatus = ViewBindings.findChildViewById(rootView, id);
      if (rvStatus == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.separatorBottom;
      View separatorBottom = ViewBindings.findChildViewById(rootView, id);
      if (separatorBottom == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.tvStatus;
      UWTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.tvTitle;
      UWTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only when all nine checks pass; the root cast throws ClassCastException if the layout
      // root is not a ConstraintLayout.
      return new FragmentReturnRequestStatusBinding((ConstraintLayout) rootView, btnPrimaryAction,
          glEnd, glStart, rvReturnRequest, rvStatus, separatorBottom, toolbar, tvStatus, tvTitle);
    }
    // Converts the last attempted id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the submit-return screen layout, so callers do not have to
 * look each one up by id. A caller either uses one of the inflate overloads, which inflate the
 * layout and pass its root to bind, or calls bind on a root it already has. bind looks up every
 * required child in a fixed order and then either builds the binding or throws, naming the first
 * id it could not find. An instance holds only final references set once by the private
 * constructor, so it reflects the view tree as it was at bind time.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

public final class FragmentSubmitReturnBinding implements ViewBinding {
  /**
   * Root of the layout, typed as ConstraintLayout because bind casts the view it receives to that
   * class; callers reach it through getRoot.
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
  public final MaterialToolbar toolbar;

  @NonNull
  public final UWTextView tvDescription;

  @NonNull
  public final UWTextView tvTitle;

  @NonNull
  public final View viewSeparator;

  /**
   * Private, so instances come only from bind after every lookup has returned non-null. Both
   * Guidelines share a type, and so do both UWTextViews, so swapping them in the argument list
   * would still compile and bind the wrong views.
   */
  private FragmentSubmitReturnBinding(@NonNull ConstraintLayout rootView,
      @NonNull UWButton btnPrimaryAction, @NonNull Guideline glEnd, @NonNull Guideline glStart,
      @NonNull MaterialToolbar toolbar, @NonNull UWTextView tvDescription,
      @NonNull UWTextView tvTitle, @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.btnPrimaryAction = btnPrimaryAction;
    this.glEnd = glEnd;
    this.glStart = glStart;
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

  /**
   * The parent is null, so the inflater cannot apply the layout parameters declared on the root
   * element, and the view stays detached.
   */
  @NonNull
  public static FragmentSubmitReturnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubmitReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the parent here only supplies layout parameters. The
    // root is added below by hand, and bind then runs on it in both cases.
    View root = inflater.inflate(R.layout.fragment_submit_return, parent, false);
    // With attachToParent true the parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each result is assigned to its declared type, so a view found under the right id but of
   * another class fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static FragmentSubmitReturnBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // Example: if btnPrimaryAction and glEnd are found but glStart is not, id still holds
      // glStart's id when the block is left. Only glStart is reported, and toolbar and the later
      // views are never looked up.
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

      id = R.id.viewSeparator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The cast throws ClassCastException if the
      // root passed in is not a ConstraintLayout.
      return new FragmentSubmitReturnBinding((ConstraintLayout) rootView, btnPrimaryAction, glEnd,
          glStart, toolbar, tvDescription, tvTitle, viewSeparator);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message,
    // and throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

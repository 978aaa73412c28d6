/*
 * Binds the fragment_make_bid layout, rooted at a ConstraintLayout, to ten child views:
 * btnPrimaryAction, edtBid, the glStart and glEnd guidelines, ivInfo, rvProduct, toolbar and three
 * UWTextView fields. Either inflate overload inflates the layout and passes its root to bind. bind
 * resolves every child by id in the order the fields are declared and builds the object only if
 * all are found. The private constructor stores each view once, so the fields keep pointing at the
 * views found during that single bind call.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.fenneto.app.R;
import com.fenneto.app.view.UWButton;
import com.fenneto.app.view.uwform.UWEditTextNew;
import com.fenneto.app.view.uwtext.UWTextView;

public final class FragmentMakeBidBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UWButton btnPrimaryAction;

  @NonNull
  public final UWEditTextNew edtBid;

  @NonNull
  public final Guideline glEnd;

  @NonNull
  public final Guideline glStart;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final UWTextView tvLearnMore;

  @NonNull
  public final UWTextView tvOfferStaring;

  @NonNull
  public final UWTextView tvPriceError;

  private FragmentMakeBidBinding(@NonNull ConstraintLayout rootView,
      @NonNull UWButton btnPrimaryAction, @NonNull UWEditTextNew edtBid, @NonNull Guideline glEnd,
      @NonNull Guideline glStart, @NonNull ImageView ivInfo, @NonNull RecyclerView rvProduct,
      @NonNull MaterialToolbar toolbar, @NonNull UWTextView tvLearnMore,
      @NonNull UWTextView tvOfferStaring, @NonNull UWTextView tvPriceError) {
    this.rootView = rootView;
    this.btnPrimaryAction = btnPrimaryAction;
    this.edtBid = edtBid;
    this.glEnd = glEnd;
    this.glStart = glStart;
    this.ivInfo = ivInfo;
    this.rvProduct = rvProduct;
    this.toolbar = toolbar;
    this.tvLearnMore = tvLearnMore;
    this.tvOfferStaring = tvOfferStaring;
    this.tvPriceError = tvPriceError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMakeBidBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMakeBidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout root; passing parent
    // only shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_make_bid, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMakeBidBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress so the error path after the block can name the exact view
    // that was absent.
    int id;
    missingId: {
      // This lookup and most below use ca.torratec.app.R ids, so the inflated layout must define
      // views with those ids.
      id = ca.torratec.app.R.id.btnPrimaryAction;
      UWButton btnPrimaryAction = ViewBindings.findChildViewById(rootView, id);
      if (btnPrimaryAction == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.edtBid;
      // A view with this id that is not a UWEditTextNew makes this assignment throw a
      // ClassCastException instead of the missing-view error.
      UWEditTextNew edtBid = ViewBindings.findChildViewById(rootView, id);
      if (edtBid == null) {
        break missingId;
      }

      // glEnd and glStart come from the local R, while the other ids here come from
      // ca.torratec.app.R. Each must match an id in the inflated layout.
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

      id = ca.torratec.app.R.id.ivInfo;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.rvProduct;
      RecyclerView rvProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvProduct == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.tvLearnMore;
      UWTextView tvLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnMore == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.tvOfferStaring;
      UWTextView tvOfferStaring = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferStaring == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.tvPriceError;
      UWTextView tvPriceError = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceError == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the root itself must be a ConstraintLayout.
      return new FragmentMakeBidBinding((ConstraintLayout) rootView, btnPrimaryAction, edtBid, glEnd,
          glStart, ivInfo, rvProduct, toolbar, tvLearnMore, tvOfferStaring, tvPriceError);
    }
    // Reached by any break; e.g. with every view present except tvPriceError, nine lookups pass
    // and the message ends in tvPriceError's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

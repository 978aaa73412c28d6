/*
 * Holds typed references to the views of the fragment_bid_action layout, so callers reach each
 * child through a field instead of repeated lookups. Either inflate overload builds the view tree
 * and passes its root to bind. bind looks up every required child by id in a fixed order and
 * constructs the binding only when all twenty-one are present. Otherwise it throws, naming the
 * first id that was not found. Every field is final and set once in the private constructor, so an
 * instance does not change after bind returns it.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.fenneto.app.R;
import com.fenneto.app.view.UWButton;
import com.fenneto.app.view.uwtext.UWTextView;

public final class FragmentBidActionBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot. bind casts the view it is given to
   * ConstraintLayout only after all lookups succeed, so a root of another type fails with
   * ClassCastException at that point.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is non-null, because bind throws before the constructor runs if any
   * lookup returns null.
   */
  @NonNull
  public final UWTextView btnDecline;

  @NonNull
  public final UWButton btnPrimaryAction;

  @NonNull
  public final UWButton btnSecondaryAction;

  /**
   * Guidelines are layout anchors with no visible content, but they are still required here: bind
   * fails if either one is absent from the inflated layout.
   */
  @NonNull
  public final Guideline glEnd;

  @NonNull
  public final Guideline glStart;

  /**
   * A ConstraintLayout Group applies visibility changes to all the views it references at once.
   */
  @NonNull
  public final Group groupOfferExpire;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final RatingBar rbProfileReview;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final View separatorBottom;

  @NonNull
  public final View separatorProfile;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final UWTextView tvOfferAmount;

  @NonNull
  public final UWTextView tvOfferAmountTitle;

  @NonNull
  public final UWTextView tvOfferExpire;

  @NonNull
  public final UWTextView tvOfferExpireTitle;

  @NonNull
  public final UWTextView tvOfferStatus;

  @NonNull
  public final UWTextView tvProfileName;

  @NonNull
  public final UWTextView tvProfileReview;

  @NonNull
  public final View viewProfile;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private FragmentBidActionBinding(@NonNull ConstraintLayout rootView, @NonNull UWTextView btnDecline,
      @NonNull UWButton btnPrimaryAction, @NonNull UWButton btnSecondaryAction,
      @NonNull Guideline glEnd, @NonNull Guideline glStart, @NonNull Group groupOfferExpire,
      @NonNull ImageView imgArrow, @NonNull ImageView ivProfile, @NonNull RatingBar rbProfileReview,
      @NonNull RecyclerView rvProduct, @NonNull View separatorBottom,
      @NonNull View separatorProfile, @NonNull MaterialToolbar toolbar,
      @NonNull UWTextView tvOfferAmount, @NonNull UWTextView tvOfferAmountTitle,
      @NonNull UWTextView tvOfferExpire, @NonNull UWTextView tvOfferExpireTitle,
      @NonNull UWTextView tvOfferStatus, @NonNull UWTextView tvProfileName,
      @NonNull UWTextView tvProfileReview, @NonNull View viewProfile) {
    this.rootView = rootView;
    this.btnDecline = btnDecline;
    this.btnPrimaryAction = btnPrimaryAction;
    this.btnSecondaryAction = btnSecondaryAction;
    this.glEnd = glEnd;
    this.glStart = glStart;
    this.groupOfferExpire = groupOfferExpire;
    this.imgArrow = imgArrow;
    this.ivProfile = ivProfile;
    this.rbProfileReview = rbProfileReview;
    this.rvProduct = rvProduct;
    this.separatorBottom = separatorBottom;
    this.separatorProfile = separatorProfile;
    this.toolbar = toolbar;
    this.tvOfferAmount = tvOfferAmount;
    this.tvOfferAmountTitle = tvOfferAmountTitle;
    this.tvOfferExpire = tvOfferExpire;
    this.tvOfferExpireTitle = tvOfferExpireTitle;
    this.tvOfferStatus = tvOfferStatus;
    this.tvProfileName = tvProfileName;
    this.tvProfileReview = tvProfileReview;
    this.viewProfile = viewProfile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Satisfies ViewBinding and returns the same instance on every call, typed as ConstraintLayout
    // so callers need no cast.
    return rootView;
  }

  @NonNull
  public static FragmentBidActionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated detached, and its layout_ attributes get no
    // parent-specific LayoutParams until something adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBidActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent is still passed so the root's layout_
    // attributes become LayoutParams for that parent's type, and attaching is done explicitly
    // below.
    View root = inflater.inflate(R.layout.fragment_bid_action, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; with null, this dereference throws
      // NullPointerException.
      parent.addView(root);
    }
    // Binding happens after attaching, so if a lookup fails the exception is thrown while the root
    // is already in the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentBidActionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The labeled block lets each failed lookup jump past the constructor call to the error path,
    // with id still set to the missing view. The lookup order therefore decides which view is
    // reported when several are absent. For example, if btnDecline and btnPrimaryAction resolve
    // but btnSecondaryAction does not, the message names btnSecondaryAction's id.
    missingId: {
      id = ca.torratec.app.R.id.btnDecline;
      // findChildViewById searches only the views beneath rootView, not its ancestors, so bind
      // must be given the layout's own root.
      UWTextView btnDecline = ViewBindings.findChildViewById(rootView, id);
      if (btnDecline == null) {
        break missingId;
      }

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

      id = ca.torratec.app.R.id.groupOfferExpire;
      Group groupOfferExpire = ViewBindings.findChildViewById(rootView, id);
      if (groupOfferExpire == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.imgArrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.ivProfile;
      ImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.rbProfileReview;
      RatingBar rbProfileReview = ViewBindings.findChildViewById(rootView, id);
      if (rbProfileReview == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.rvProduct;
      RecyclerView rvProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvProduct == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.separatorBottom;
      View separatorBottom = ViewBindings.findChildViewById(rootView, id);
      if (separatorBottom == null) {
        break missingId;
      }

      id = R.id.separatorProfile;
      View separatorProfile = ViewBindings.findChildViewById(rootView, id);
      if (separatorProfile == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.tvOfferAmount;
      UWTextView tvOfferAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferAmount == null) {
        break missingId;
      }

      id = R.id.tvOfferAmountTitle;
      UWTextView tvOfferAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferAmountTitle == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.tvOfferExpire;
      UWTextView tvOfferExpire = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferExpire == null) {
        break missingId;
      }

      id = R.id.tvOfferExpireTitle;
      UWTextView tvOfferExpireTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferExpireTitle == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.tvOfferStatus;
      UWTextView tvOfferStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferStatus == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.tvProfileName;
      UWTextView tvProfileName = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileName == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.tvProfileReview;
      UWTextView tvProfileReview = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileReview == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.viewProfile;
      View viewProfile = ViewBindings.findChildViewById(rootView, id);
      if (viewProfile == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded; the cast requires the passed root to
      // be a ConstraintLayout.
      return new FragmentBidActionBinding((ConstraintLayout) rootView, btnDecline, btnPrimaryAction,
          btnSecondaryAction, glEnd, glStart, groupOfferExpire, imgArrow, ivProfile, rbProfileReview,
          rvProduct, separatorBottom, separatorProfile, toolbar, tvOfferAmount, tvOfferAmountTitle,
          tvOfferExpire, tvOfferExpireTitle, tvOfferStatus, tvProfileName, tvProfileReview,
          viewProfile);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message, and
    // throws Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces here at bind time rather than as a later null dereference in calling
    // code.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

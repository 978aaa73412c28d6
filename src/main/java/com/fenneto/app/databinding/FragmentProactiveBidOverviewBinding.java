/*
 * Gives typed, ready-made references to the views of the fragment_proactive_bid_overview layout,
 * so callers do not look each one up by id. Both inflate overloads build the view tree and pass it
 * to bind, and bind can also be called directly on a tree that was inflated elsewhere. bind finds
 * all 25 child views by id and then builds the instance through the private constructor. If any
 * child is absent, it throws rather than return a partly filled binding. The object holds no state
 * beyond these final references, and getRoot returns the ConstraintLayout at the top of the tree.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.fenneto.app.R;
import com.fenneto.app.view.UWButton;
import com.fenneto.app.view.uwtext.UWTextView;

public final class FragmentProactiveBidOverviewBinding implements ViewBinding {
  /**
   * Top of the inflated tree. It stays private and is reached only through getRoot, which
   * implements the ViewBinding interface.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UWButton btnAddToFavourite;

  @NonNull
  public final MaterialButton btnMakeOffer;

  @NonNull
  public final UWButton btnMakeOfferAll;

  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final ConstraintLayout clFavoritesContainer;

  /**
   * A Guideline is an invisible ConstraintLayout anchor, so it has no content to set; it is kept
   * here only because the layout gives it an id.
   */
  @NonNull
  public final Guideline glEnd;

  @NonNull
  public final Guideline glStart;

  /**
   * A ConstraintLayout Group draws nothing itself. Changing its visibility changes the visibility
   * of every view it references together.
   */
  @NonNull
  public final Group groupFavourite;

  @NonNull
  public final Group groupRecentFavourite;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView ivEmptyFavourite;

  /**
   * The four slots are separate named fields rather than a collection, so code that fills them
   * must address each one by name.
   */
  @NonNull
  public final ImageView ivFavorite1;

  @NonNull
  public final ImageView ivFavorite2;

  @NonNull
  public final ImageView ivFavorite3;

  @NonNull
  public final ImageView ivFavorite4;

  @NonNull
  public final RecyclerView rvFavourites;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final View separatorBottom;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final UWTextView tvDescriptionEmptyFavourite;

  @NonNull
  public final UWTextView tvFavourite;

  @NonNull
  public final UWTextView tvRecentFavourite;

  @NonNull
  public final UWTextView tvRecentFavouriteCount;

  @NonNull
  public final UWTextView tvRecentFavouriteRemainCount;

  @NonNull
  public final UWTextView tvTitleEmptyFavourite;

  /**
   * Only stores the references and checks nothing. Because it is private, every instance comes
   * from bind, which has already confirmed that each argument is non-null.
   */
  private FragmentProactiveBidOverviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull UWButton btnAddToFavourite, @NonNull MaterialButton btnMakeOffer,
      @NonNull UWButton btnMakeOfferAll, @NonNull ConstraintLayout clEmpty,
      @NonNull ConstraintLayout clFavoritesContainer, @NonNull Guideline glEnd,
      @NonNull Guideline glStart, @NonNull Group groupFavourite,
      @NonNull Group groupRecentFavourite, @NonNull ImageView imgArrow,
      @NonNull ImageView ivEmptyFavourite, @NonNull ImageView ivFavorite1,
      @NonNull ImageView ivFavorite2, @NonNull ImageView ivFavorite3, @NonNull ImageView ivFavorite4,
      @NonNull RecyclerView rvFavourites, @NonNull RecyclerView rvProduct,
      @NonNull View separatorBottom, @NonNull MaterialToolbar toolbar,
      @NonNull UWTextView tvDescriptionEmptyFavourite, @NonNull UWTextView tvFavourite,
      @NonNull UWTextView tvRecentFavourite, @NonNull UWTextView tvRecentFavouriteCount,
      @NonNull UWTextView tvRecentFavouriteRemainCount, @NonNull UWTextView tvTitleEmptyFavourite) {
    this.rootView = rootView;
    this.btnAddToFavourite = btnAddToFavourite;
    this.btnMakeOffer = btnMakeOffer;
    this.btnMakeOfferAll = btnMakeOfferAll;
    this.clEmpty = clEmpty;
    this.clFavoritesContainer = clFavoritesContainer;
    this.glEnd = glEnd;
    this.glStart = glStart;
    this.groupFavourite = groupFavourite;
    this.groupRecentFavourite = groupRecentFavourite;
    this.imgArrow = imgArrow;
    this.ivEmptyFavourite = ivEmptyFavourite;
    this.ivFavorite1 = ivFavorite1;
    this.ivFavorite2 = ivFavorite2;
    this.ivFavorite3 = ivFavorite3;
    this.ivFavorite4 = ivFavorite4;
    this.rvFavourites = rvFavourites;
    this.rvProduct = rvProduct;
    this.separatorBottom = separatorBottom;
    this.toolbar = toolbar;
    this.tvDescriptionEmptyFavourite = tvDescriptionEmptyFavourite;
    this.tvFavourite = tvFavourite;
    this.tvRecentFavourite = tvRecentFavourite;
    this.tvRecentFavouriteCount = tvRecentFavouriteCount;
    this.tvRecentFavouriteRemainCount = tvRecentFavouriteRemainCount;
    this.tvTitleEmptyFavourite = tvTitleEmptyFavourite;
  }

  /**
   * Returns the same object that bind received, cast to ConstraintLayout, on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container from which to build layout params for the root.
   * The root's layout_ attributes are therefore not resolved until it is added to a parent.
   */
  @NonNull
  public static FragmentProactiveBidOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only so the root receives layout params suited to that
   * container, but always with attach set to false. Inflating with attach true would return the
   * parent instead of the layout root, and bind needs the layout root. If attachToParent is true,
   * parent must not be null, because addView is then called on it.
   */
  @NonNull
  public static FragmentProactiveBidOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_proactive_bid_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required child of rootView by id, in field order, and wraps them in a new
   * binding. It throws NullPointerException naming the first absent id. It throws
   * ClassCastException if rootView is not a ConstraintLayout, or if a child found by id is not the
   * type its field declares.
   */
  @NonNull
  public static FragmentProactiveBidOverviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The labeled block works as a forward-only exit. id is overwritten just before each lookup,
    // so after a break it still holds the id that was not found. For example, if glStart is
    // absent, the search stops there, id equals the glStart id, and groupFavourite and every later
    // view are never searched.
    missingId: {
      id = ca.torratec.app.R.id.btnAddToFavourite;
      // findChildViewById returns null instead of throwing when no matching descendant exists;
      // each null check below depends on that.
      UWButton btnAddToFavourite = ViewBindings.findChildViewById(rootView, id);
      if (btnAddToFavourite == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.btnMakeOffer;
      MaterialButton btnMakeOffer = ViewBindings.findChildViewById(rootView, id);
      if (btnMakeOffer == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.btnMakeOfferAll;
      UWButton btnMakeOfferAll = ViewBindings.findChildViewById(rootView, id);
      if (btnMakeOfferAll == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.clEmpty;
      ConstraintLayout clEmpty = ViewBindings.findChildViewById(rootView, id);
      if (clEmpty == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.clFavoritesContainer;
      ConstraintLayout clFavoritesContainer = ViewBindings.findChildViewById(rootView, id);
      if (clFavoritesContainer == null) {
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

      // Group views are found by id like any other child, even though they have no drawn content.
      id = ca.torratec.app.R.id.groupFavourite;
      Group groupFavourite = ViewBindings.findChildViewById(rootView, id);
      if (groupFavourite == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.groupRecentFavourite;
      Group groupRecentFavourite = ViewBindings.findChildViewById(rootView, id);
      if (groupRecentFavourite == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.imgArrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.ivEmptyFavourite;
      ImageView ivEmptyFavourite = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyFavourite == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.ivFavorite1;
      ImageView ivFavorite1 = ViewBindings.findChildViewById(rootView, id);
      if (ivFavorite1 == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.ivFavorite2;
      ImageView ivFavorite2 = ViewBindings.findChildViewById(rootView, id);
      if (ivFavorite2 == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.ivFavorite3;
      ImageView ivFavorite3 = ViewBindings.findChildViewById(rootView, id);
      if (ivFavorite3 == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.ivFavorite4;
      ImageView ivFavorite4 = ViewBindings.findChildViewById(rootView, id);
      if (ivFavorite4 == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.rvFavourites;
      RecyclerView rvFavourites = ViewBindings.findChildViewById(rootView, id);
      if (rvFavourites == null) {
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

      id = ca.torratec.app.R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvDescriptionEmptyFavourite;
      UWTextView tvDescriptionEmptyFavourite = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionEmptyFavourite == null) {
        break missingId;
      }

      id = R.id.tvFavourite;
      UWTextView tvFavourite = ViewBindings.findChildViewById(rootView, id);
      if (tvFavourite == null) {
        break missingId;
      }

      id = R.id.tvRecentFavourite;
      UWTextView tvRecentFavourite = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentFavourite == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.tvRecentFavouriteCount;
      UWTextView tvRecentFavouriteCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentFavouriteCount == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.tvRecentFavouriteRemainCount;
      UWTextView tvRecentFavouriteRemainCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentFavouriteRemainCount == null) {
        break missingId;
      }

      id = R.id.tvTitleEmptyFavourite;
      UWTextView tvTitleEmptyFavourite = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleEmptyFavourite == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The root is cast here, so a layout whose
      // top element is not a ConstraintLayout fails at this point instead of earlier.
      return new FragmentProactiveBidOverviewBinding((ConstraintLayout) rootView,
          btnAddToFavourite, btnMakeOffer, btnMakeOfferAll, clEmpty, clFavoritesContainer, glEnd,
          glStart, groupFavourite, groupRecentFavourite, imgArrow, ivEmptyFavourite, ivFavorite1,
          ivFavorite2, ivFavorite3, ivFavorite4, rvFavourites, rvProduct, separatorBottom, toolbar,
          tvDescriptionEmptyFavourite, tvFavourite, tvRecentFavourite, tvRecentFavouriteCount,
          tvRecentFavouriteRemainCount, tvTitleEmptyFavourite);
    }
    // Reached only by a break out of the block. getResourceName turns the numeric id into its
    // package:type/name form, so the message names the missing view. That call itself throws
    // Resources.NotFoundException if the id has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

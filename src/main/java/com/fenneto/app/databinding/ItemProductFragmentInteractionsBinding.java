/*
 * Binds the product interactions block: a LinearLayout root with a make-offer button, four
 * favorite thumbnail images, favorite and view counters each with their own container, a favorites
 * container and two separator views. inflate creates the tree and passes it to bind. bind resolves
 * all thirteen descendants in a fixed order and stops at the first absent one, then throws a
 * NullPointerException carrying that view's resource name. The private constructor stores the root
 * and every child in final fields. Callers must therefore supply a layout that contains every one
 * of these IDs; none of them is optional.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneto.app.R;
import com.fenneto.app.view.uwtext.UWTextView;

public final class ItemProductFragmentInteractionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnMakeOffer;

  /**
   * fav1 to fav4 are four separate fields bound to four distinct IDs, not a list, so every slot
   * must be present in the layout even when fewer favorites are shown.
   */
  @NonNull
  public final ImageView fav1;

  @NonNull
  public final ImageView fav2;

  @NonNull
  public final ImageView fav3;

  @NonNull
  public final ImageView fav4;

  /**
   * favoriteCount is the counter's container, while favoriteCountIcon and favoriteCountTxt are
   * looked up separately; all three are required.
   */
  @NonNull
  public final LinearLayout favoriteCount;

  @NonNull
  public final AppCompatImageView favoriteCountIcon;

  @NonNull
  public final UWTextView favoriteCountTxt;

  @NonNull
  public final RelativeLayout favoritesContainer;

  @NonNull
  public final LinearLayout viewCount;

  @NonNull
  public final UWTextView viewCountTxt;

  /**
   * Typed as plain View, so any widget class the layout uses for the separator will match; the
   * lookup checks only that the view exists.
   */
  @NonNull
  public final View viewSeparatorBottom;

  @NonNull
  public final View viewSeparatorTop;

  /**
   * Only bind calls this constructor, and only after all thirteen lookups have succeeded, so no
   * field is ever null.
   */
  private ItemProductFragmentInteractionsBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnMakeOffer, @NonNull ImageView fav1, @NonNull ImageView fav2,
      @NonNull ImageView fav3, @NonNull ImageView fav4, @NonNull LinearLayout favoriteCount,
      @NonNull AppCompatImageView favoriteCountIcon, @NonNull UWTextView favoriteCountTxt,
      @NonNull RelativeLayout favoritesContainer, @NonNull LinearLayout viewCount,
      @NonNull UWTextView viewCountTxt, @NonNull View viewSeparatorBottom,
      @NonNull View viewSeparatorTop) {
    this.rootView = rootView;
    this.btnMakeOffer = btnMakeOffer;
    this.fav1 = fav1;
    this.fav2 = fav2;
    this.fav3 = fav3;
    this.fav4 = fav4;
    this.favoriteCount = favoriteCount;
    this.favoriteCountIcon = favoriteCountIcon;
    this.favoriteCountTxt = favoriteCountTxt;
    this.favoritesContainer = favoritesContainer;
    this.viewCount = viewCount;
    this.viewCountTxt = viewCountTxt;
    this.viewSeparatorBottom = viewSeparatorBottom;
    this.viewSeparatorTop = viewSeparatorTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductFragmentInteractionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductFragmentInteractionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true while parent is null, the next step's addView throws before bind
    // is reached.
    View root = inflater.inflate(R.layout.item_product_fragment_interactions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductFragmentInteractionsBinding bind(@NonNull View rootView) {
    int id;
    // The order of the lookups decides the error message: with fav_3 and viewSeparatorTop both
    // missing, id stops at fav_3 and the remaining eight views are never searched.
    missingId: {
      id = ca.torratec.app.R.id.btnMakeOffer;
      Button btnMakeOffer = ViewBindings.findChildViewById(rootView, id);
      if (btnMakeOffer == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.fav_1;
      ImageView fav1 = ViewBindings.findChildViewById(rootView, id);
      if (fav1 == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.fav_2;
      ImageView fav2 = ViewBindings.findChildViewById(rootView, id);
      if (fav2 == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.fav_3;
      ImageView fav3 = ViewBindings.findChildViewById(rootView, id);
      if (fav3 == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.fav_4;
      ImageView fav4 = ViewBindings.findChildViewById(rootView, id);
      if (fav4 == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.favorite_count;
      LinearLayout favoriteCount = ViewBindings.findChildViewById(rootView, id);
      if (favoriteCount == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.favorite_count_icon;
      AppCompatImageView favoriteCountIcon = ViewBindings.findChildViewById(rootView, id);
      if (favoriteCountIcon == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.favorite_count_txt;
      UWTextView favoriteCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (favoriteCountTxt == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.favorites_container;
      RelativeLayout favoritesContainer = ViewBindings.findChildViewById(rootView, id);
      if (favoritesContainer == null) {
        break missingId;
      }

      // This ID is referenced through the app's own R class, while the neighboring lookups use a
      // different R class; the value must match the ID in the inflated layout for the lookup to
      // succeed.
      id = R.id.view_count;
      LinearLayout viewCount = ViewBindings.findChildViewById(rootView, id);
      if (viewCount == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.view_count_txt;
      UWTextView viewCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (viewCountTxt == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.viewSeparatorBottom;
      View viewSeparatorBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparatorBottom == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.viewSeparatorTop;
      View viewSeparatorTop = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparatorTop == null) {
        break missingId;
      }

      // The LinearLayout cast comes after all the lookups, so a missing child is reported in
      // preference to a wrong root type.
      return new ItemProductFragmentInteractionsBinding((LinearLayout) rootView, btnMakeOffer,
          fav1, fav2, fav3, fav4, favoriteCount, favoriteCountIcon, favoriteCountTxt,
          favoritesContainer, viewCount, viewCountTxt, viewSeparatorBottom, viewSeparatorTop);
    }
    // getResourceName turns the stored integer into a readable package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

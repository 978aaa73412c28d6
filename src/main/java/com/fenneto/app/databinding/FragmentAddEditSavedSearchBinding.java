/*
 * Binds the views of one inflated layout to typed final fields so calling code can reach each view
 * without its own lookups. The `inflate` overloads inflate the layout and hand the root to `bind`.
 * `bind` finds each required view under that root, in a fixed order, and either builds the binding
 * through the private constructor or throws naming the first id it could not find. An instance is
 * immutable, and every view field holds the view found for its id.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.torratec.app.designsystem.view.legacy.UWItemSelect;

import com.fenneto.app.R;
import com.fenneto.app.view.UWActionBar;
import com.fenneto.app.view.UWButton;
import com.fenneto.app.view.uwform.UWColorPicker;
import com.fenneto.app.view.uwform.UWLabeledEditText;
import com.fenneto.app.view.uwtext.UWTextView;

/**
 * Obtained only through `inflate` or `bind`. Once an instance exists, all 31 view fields and the
 * root are set and non-null.
 */
public final class FragmentAddEditSavedSearchBinding implements ViewBinding {
  /**
   * The view given to `bind`, cast to ConstraintLayout. `getRoot` returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UWActionBar actionBar;

  @NonNull
  public final ImageView arrowNotif;

  @NonNull
  public final UWButton btnSearch;

  @NonNull
  public final ConstraintLayout categoriesButton;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View dividerCategory;

  @NonNull
  public final ImageView icBell;

  @NonNull
  public final ImageView icUps;

  @NonNull
  public final SwitchCompat isUnisex;

  @NonNull
  public final LinearLayout isUnisexContainer;

  @NonNull
  public final ConstraintLayout notifButton;

  @NonNull
  public final UWTextView savedSearchTitle;

  @NonNull
  public final TextView selectedCategories;

  @NonNull
  public final TextView selectedSizes;

  @NonNull
  public final View separator;

  @NonNull
  public final ConstraintLayout sizesButton;

  @NonNull
  public final ImageView ssArrow;

  @NonNull
  public final ImageView ssArrowCat;

  @NonNull
  public final UWTextView ssCategories;

  @NonNull
  public final UWColorPicker ssColorPick;

  @NonNull
  public final UWItemSelect ssConditions;

  @NonNull
  public final UWLabeledEditText ssLabel;

  @NonNull
  public final UWTextView ssNotifTxt;

  @NonNull
  public final UWLabeledEditText ssQueryLabel;

  @NonNull
  public final NestedScrollView ssScrollView;

  @NonNull
  public final UWTextView ssSizes;

  @NonNull
  public final UWTextView ssUpsTxt;

  @NonNull
  public final ConstraintLayout upsButton;

  @NonNull
  public final SwitchCompat upsPickup;

  @NonNull
  public final View view;

  /**
   * Private, so the only caller is `bind`, which passes views only after every lookup has
   * succeeded. That is why no field needs a null check.
   */
  private FragmentAddEditSavedSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull UWActionBar actionBar, @NonNull ImageView arrowNotif, @NonNull UWButton btnSearch,
      @NonNull ConstraintLayout categoriesButton, @NonNull View divider1,
      @NonNull View divider2, @NonNull View dividerCategory, @NonNull ImageView icBell,
      @NonNull ImageView icUps, @NonNull SwitchCompat isUnisex,
      @NonNull LinearLayout isUnisexContainer, @NonNull ConstraintLayout notifButton,
      @NonNull UWTextView savedSearchTitle, @NonNull TextView selectedCategories,
      @NonNull TextView selectedSizes, @NonNull View separator,
      @NonNull ConstraintLayout sizesButton, @NonNull ImageView ssArrow,
      @NonNull ImageView ssArrowCat, @NonNull UWTextView ssCategories,
      @NonNull UWColorPicker ssColorPick, @NonNull UWItemSelect ssConditions,
      @NonNull UWLabeledEditText ssLabel, @NonNull UWTextView ssNotifTxt,
      @NonNull UWLabeledEditText ssQueryLabel, @NonNull NestedScrollView ssScrollView,
      @NonNull UWTextView ssSizes, @NonNull UWTextView ssUpsTxt,
      @NonNull ConstraintLayout upsButton, @NonNull SwitchCompat upsPickup, @NonNull View view) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.arrowNotif = arrowNotif;
    this.btnSearch = btnSearch;
    this.categoriesButton = categoriesButton;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.dividerCategory = dividerCategory;
    this.icBell = icBell;
    this.icUps = icUps;
    this.isUnisex = isUnisex;
    this.isUnisexContainer = isUnisexContainer;
    this.notifButton = notifButton;
    this.savedSearchTitle = savedSearchTitle;
    this.selectedCategories = selectedCategories;
    this.selectedSizes = selectedSizes;
    this.separator = separator;
    this.sizesButton = sizesButton;
    this.ssArrow = ssArrow;
    this.ssArrowCat = ssArrowCat;
    this.ssCategories = ssCategories;
    this.ssColorPick = ssColorPick;
    this.ssConditions = ssConditions;
    this.ssLabel = ssLabel;
    this.ssNotifTxt = ssNotifTxt;
    this.ssQueryLabel = ssQueryLabel;
    this.ssScrollView = ssScrollView;
    this.ssSizes = ssSizes;
    this.ssUpsTxt = ssUpsTxt;
    this.upsButton = upsButton;
    this.upsPickup = upsPickup;
    this.view = view;
  }

  /**
   * Returns the same root object on every call. It is the view to attach or to return from a
   * fragment's view-creation callback.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as `inflate(inflater, null, false)`. The layout is inflated with no parent for layout
   * parameters, and the result is left unattached.
   */
  @NonNull
  public static FragmentAddEditSavedSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If `attachToParent` is true, `parent` must be non-null, or the `addView` call throws a
   * NullPointerException.
   */
  @NonNull
  public static FragmentAddEditSavedSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given. The parent still supplies
    // layout parameters, and attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_add_edit_saved_search, parent, false);
    // Attaching here, after inflation, keeps `root` as the layout's own root view, so `bind`
    // receives that root and not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing view makes `bind` throw after the root may already have been added to `parent`.
    return bind(root);
  }

  /**
   * Builds a binding from an already inflated view. `rootView` must be a ConstraintLayout, and
   * each of the 31 ids below must resolve to a descendant of it, of the declared type.
   */
  @NonNull
  public static FragmentAddEditSavedSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // `id` is reassigned before every lookup, so after a `break` it holds the id of the failing
    // lookup. The order of these checks therefore decides which id is reported when several views
    // are missing.
    missingId: {
      // Ids come from two R classes, the qualified one and the imported `R`. Each is used exactly
      // as written for its view.
      id = ca.torratec.app.R.id.actionBar;
      // `ViewBindings.findChildViewById` looks only through the children of `rootView` and their
      // descendants, never at `rootView` itself. A null result means no such descendant exists.
      UWActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.arrowNotif;
      ImageView arrowNotif = ViewBindings.findChildViewById(rootView, id);
      if (arrowNotif == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.btnSearch;
      UWButton btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.categoriesButton;
      ConstraintLayout categoriesButton = ViewBindings.findChildViewById(rootView, id);
      if (categoriesButton == null) {
        break missingId;
      }

      id = R.id.divider_1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider_2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.dividerCategory;
      View dividerCategory = ViewBindings.findChildViewById(rootView, id);
      if (dividerCategory == null) {
        break missingId;
      }

      id = R.id.icBell;
      ImageView icBell = ViewBindings.findChildViewById(rootView, id);
      if (icBell == null) {
        break missingId;
      }

      id = R.id.icUps;
      ImageView icUps = ViewBindings.findChildViewById(rootView, id);
      if (icUps == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.isUnisex;
      SwitchCompat isUnisex = ViewBindings.findChildViewById(rootView, id);
      if (isUnisex == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.isUnisexContainer;
      LinearLayout isUnisexContainer = ViewBindings.findChildViewById(rootView, id);
      if (isUnisexContainer == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.notifButton;
      ConstraintLayout notifButton = ViewBindings.findChildViewById(rootView, id);
      if (notifButton == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.savedSearchTitle;
      UWTextView savedSearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (savedSearchTitle == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.selectedCategories;
      TextView selectedCategories = ViewBindings.findChildViewById(rootView, id);
      if (selectedCategories == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.selectedSizes;
      TextView selectedSizes = ViewBindings.findChildViewById(rootView, id);
      if (selectedSizes == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.sizesButton;
      ConstraintLayout sizesButton = ViewBindings.findChildViewById(rootView, id);
      if (sizesButton == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.ssArrow;
      ImageView ssArrow = ViewBindings.findChildViewById(rootView, id);
      if (ssArrow == null) {
        break missingId;
      }

      id = R.id.ssArrowCat;
      ImageView ssArrowCat = ViewBindings.findChildViewById(rootView, id);
      if (ssArrowCat == null) {
        break missingId;
      }

      id = R.id.ssCategories;
      UWTextView ssCategories = ViewBindings.findChildViewById(rootView, id);
      if (ssCategories == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.ssColorPick;
      UWColorPicker ssColorPick = ViewBindings.findChildViewById(rootView, id);
      if (ssColorPick == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.ssConditions;
      UWItemSelect ssConditions = ViewBindings.findChildViewById(rootView, id);
      if (ssConditions == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.ssLabel;
      UWLabeledEditText ssLabel = ViewBindings.findChildViewById(rootView, id);
      if (ssLabel == null) {
        break missingId;
      }

      id = R.id.ssNotifTxt;
      UWTextView ssNotifTxt = ViewBindings.findChildViewById(rootView, id);
      if (ssNotifTxt == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.ssQueryLabel;
      UWLabeledEditText ssQueryLabel = ViewBindings.findChildViewById(rootView, id);
      if (ssQueryLabel == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.ssScrollView;
      NestedScrollView ssScrollView = ViewBindings.findChildViewById(rootView, id);
      if (ssScrollView == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.ssSizes;
      UWTextView ssSizes = ViewBindings.findChildViewById(rootView, id);
      if (ssSizes == null) {
        break missingId;
      }

      id = R.id.ssUpsTxt;
      UWTextView ssUpsTxt = ViewBindings.findChildViewById(rootView, id);
      if (ssUpsTxt == null) {
        break missingId;
      }

      id = R.id.upsButton;
      ConstraintLayout upsButton = ViewBindings.findChildViewById(rootView, id);
      if (upsButton == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.upsPickup;
      SwitchCompat upsPickup = ViewBindings.findChildViewById(rootView, id);
      if (upsPickup == null) {
        break missingId;
      }

      // This is the last check. Reaching the return below means every lookup found a view.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout. That can only
      // happen after all the lookups have already succeeded.
      return new FragmentAddEditSavedSearchBinding((ConstraintLayout) rootView, actionBar,
          arrowNotif, btnSearch, categoriesButton, divider1, divider2, dividerCategory, icBell,
          icUps, isUnisex, isUnisexContainer, notifButton, savedSearchTitle, selectedCategories,
          selectedSizes, separator, sizesButton, ssArrow, ssArrowCat, ssCategories, ssColorPick,
          ssConditions, ssLabel, ssNotifTxt, ssQueryLabel, ssScrollView, ssSizes, ssUpsTxt,
          upsButton, upsPickup, view);
    }
    // Example: if `actionBar` and `arrowNotif` are found but the `btnSearch` lookup returns null,
    // `id` still holds that `btnSearch` id here. `getResourceName` turns it into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception instead of returning null means a caller never receives a binding
    // with some fields unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

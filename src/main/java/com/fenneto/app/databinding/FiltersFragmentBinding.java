/*
 * Holds typed, final references to the views of the filters_fragment layout so callers avoid
 * repeated id lookups. An instance comes from either inflate overload, which inflates the layout
 * and hands its root to bind, or from calling bind directly on a root that is already inflated.
 * bind looks up thirty-four child views in a fixed order, stops at the first one that is absent
 * and throws with that view's resource name; otherwise it passes every reference to the private
 * constructor. Fields are set once, so the binding reflects the view tree as it stood when bind
 * ran.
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
import com.fenneto.app.view.uwtext.UWTextView;

public final class FiltersFragmentBinding implements ViewBinding {
  /**
   * Top view of the layout, reachable from outside only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UWActionBar actionBarFilters;

  @NonNull
  public final UWButton btnApplyFilter;

  @NonNull
  public final ConstraintLayout categoriesButton;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider12;

  @NonNull
  public final View divider2;

  @NonNull
  public final View dividerCategory;

  @NonNull
  public final ImageView icUps;

  /**
   * Like isUnisex and upsPickup this is a SwitchCompat, so its on or off state is read and changed
   * through isChecked and setChecked on this reference.
   */
  @NonNull
  public final SwitchCompat isOutlet;

  @NonNull
  public final SwitchCompat isUnisex;

  @NonNull
  public final LinearLayout isUnisexContainer;

  @NonNull
  public final ConstraintLayout locationButton;

  @NonNull
  public final LinearLayout outletContainer;

  @NonNull
  public final UWTextView savedSearchTitle;

  @NonNull
  public final TextView selectedCategories;

  @NonNull
  public final TextView selectedLocation;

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
  public final ImageView ssArrowLocation;

  @NonNull
  public final UWTextView ssCategories;

  @NonNull
  public final UWColorPicker ssColorPick;

  @NonNull
  public final UWItemSelect ssConditions;

  @NonNull
  public final UWTextView ssLocation;

  @NonNull
  public final NestedScrollView ssScrollView;

  @NonNull
  public final UWTextView ssSizes;

  @NonNull
  public final UWItemSelect ssSortOptions;

  @NonNull
  public final UWTextView ssUpsTxt;

  @NonNull
  public final ConstraintLayout upsButton;

  @NonNull
  public final SwitchCompat upsPickup;

  /**
   * Plain View references such as this one and view13 are still required by bind; removing either
   * from the layout makes every bind throw.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view13;

  private FiltersFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull UWActionBar actionBarFilters, @NonNull UWButton btnApplyFilter,
      @NonNull ConstraintLayout categoriesButton, @NonNull View divider1,
      @NonNull View divider12, @NonNull View divider2, @NonNull View dividerCategory,
      @NonNull ImageView icUps, @NonNull SwitchCompat isOutlet, @NonNull SwitchCompat isUnisex,
      @NonNull LinearLayout isUnisexContainer, @NonNull ConstraintLayout locationButton,
      @NonNull LinearLayout outletContainer, @NonNull UWTextView savedSearchTitle,
      @NonNull TextView selectedCategories, @NonNull TextView selectedLocation,
      @NonNull TextView selectedSizes, @NonNull View separator,
      @NonNull ConstraintLayout sizesButton, @NonNull ImageView ssArrow,
      @NonNull ImageView ssArrowCat, @NonNull ImageView ssArrowLocation,
      @NonNull UWTextView ssCategories, @NonNull UWColorPicker ssColorPick,
      @NonNull UWItemSelect ssConditions, @NonNull UWTextView ssLocation,
      @NonNull NestedScrollView ssScrollView, @NonNull UWTextView ssSizes,
      @NonNull UWItemSelect ssSortOptions, @NonNull UWTextView ssUpsTxt,
      @NonNull ConstraintLayout upsButton, @NonNull SwitchCompat upsPickup, @NonNull View view,
      @NonNull View view13) {
    // Plain assignments with no checks; the non-null guarantee rests entirely on bind having
    // tested each argument first.
    this.rootView = rootView;
    this.actionBarFilters = actionBarFilters;
    this.btnApplyFilter = btnApplyFilter;
    this.categoriesButton = categoriesButton;
    this.divider1 = divider1;
    this.divider12 = divider12;
    this.divider2 = divider2;
    this.dividerCategory = dividerCategory;
    this.icUps = icUps;
    this.isOutlet = isOutlet;
    this.isUnisex = isUnisex;
    this.isUnisexContainer = isUnisexContainer;
    this.locationButton = locationButton;
    this.outletContainer = outletContainer;
    this.savedSearchTitle = savedSearchTitle;
    this.selectedCategories = selectedCategories;
    this.selectedLocation = selectedLocation;
    this.selectedSizes = selectedSizes;
    this.separator = separator;
    this.sizesButton = sizesButton;
    this.ssArrow = ssArrow;
    this.ssArrowCat = ssArrowCat;
    this.ssArrowLocation = ssArrowLocation;
    this.ssCategories = ssCategories;
    this.ssColorPick = ssColorPick;
    this.ssConditions = ssConditions;
    this.ssLocation = ssLocation;
    this.ssScrollView = ssScrollView;
    this.ssSizes = ssSizes;
    this.ssSortOptions = ssSortOptions;
    this.ssUpsTxt = ssUpsTxt;
    this.upsButton = upsButton;
    this.upsPickup = upsPickup;
    this.view = view;
    this.view13 = view13;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object bind received, already narrowed from View by the cast in bind.
    return rootView;
  }

  @NonNull
  public static FiltersFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes are not turned into layout params and the
    // view is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FiltersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // the parent; bind needs that root to search and cast, while a non-null parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.filters_fragment, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation; with attachToParent true a null parent makes
      // this call throw NullPointerException, so callers that ask to attach must pass a parent.
      parent.addView(root);
    }
    // The bound root is the inflated view in both branches, so the binding is the same whether or
    // not it was attached.
    return bind(root);
  }

  @NonNull
  public static FiltersFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // The labelled block works as a goto: each failed lookup breaks out with id still holding the
    // id that failed, and a full pass returns from inside the block, so the code after it runs
    // only on failure.
    missingId: {
      // Some ids come from a second R class rather than this app's R; a lookup succeeds only if
      // that int equals the id the inflated layout actually assigned.
      id = ca.torratec.app.R.id.actionBarFilters;
      // findChildViewById searches below rootView and returns null when nothing matches; the
      // target type comes from this assignment, so a view with the right id but another class
      // fails with ClassCastException here instead of reaching the null check.
      UWActionBar actionBarFilters = ViewBindings.findChildViewById(rootView, id);
      if (actionBarFilters == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.btnApplyFilter;
      UWButton btnApplyFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyFilter == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.categoriesButton;
      ConstraintLayout categoriesButton = ViewBindings.findChildViewById(rootView, id);
      if (categoriesButton == null) {
        break missingId;
      }

      // Ids from the two R classes are interleaved; the order of checks matters only in deciding
      // which id is reported when several views are missing.
      id = R.id.divider_1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      // Example: if divider_12 is absent, the four lookups before it succeed, this one returns
      // null, the break leaves id equal to R.id.divider_12, and the exception names that resource.
      id = R.id.divider_12;
      View divider12 = ViewBindings.findChildViewById(rootView, id);
      if (divider12 == null) {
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

      id = R.id.icUps;
      ImageView icUps = ViewBindings.findChildViewById(rootView, id);
      if (icUps == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.isOutlet;
      SwitchCompat isOutlet = ViewBindings.findChildViewById(rootView, id);
      if (isOutlet == null) {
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

      id = ca.torratec.app.R.id.locationButton;
      ConstraintLayout locationButton = ViewBindings.findChildViewById(rootView, id);
      if (locationButton == null) {
        break missingId;
      }

      id = R.id.outletContainer;
      LinearLayout outletContainer = ViewBindings.findChildViewById(rootView, id);
      if (outletContainer == null) {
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

      id = ca.torratec.app.R.id.selectedLocation;
      TextView selectedLocation = ViewBindings.findChildViewById(rootView, id);
      if (selectedLocation == null) {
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

      id = R.id.ssArrowLocation;
      ImageView ssArrowLocation = ViewBindings.findChildViewById(rootView, id);
      if (ssArrowLocation == null) {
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

      id = R.id.ssLocation;
      UWTextView ssLocation = ViewBindings.findChildViewById(rootView, id);
      if (ssLocation == null) {
        break missingId;
      }

      // The scroll container is looked up like any other child, so views inside it are found as
      // well; the search is not limited to direct children of the root.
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

      id = ca.torratec.app.R.id.ssSortOptions;
      UWItemSelect ssSortOptions = ViewBindings.findChildViewById(rootView, id);
      if (ssSortOptions == null) {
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

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view13;
      View view13 = ViewBindings.findChildViewById(rootView, id);
      if (view13 == null) {
        break missingId;
      }

      // Reached only when all thirty-four lookups succeeded; the cast requires the layout's top
      // element to be a ConstraintLayout and throws ClassCastException otherwise. Arguments must
      // follow the constructor's parameter order, and since many share the type View or
      // ConstraintLayout, a swap would still compile and wire the wrong view into a field.
      return new FiltersFragmentBinding((ConstraintLayout) rootView, actionBarFilters, btnApplyFilter,
          categoriesButton, divider1, divider12, divider2, dividerCategory, icUps, isOutlet,
          isUnisex, isUnisexContainer, locationButton, outletContainer, savedSearchTitle,
          selectedCategories, selectedLocation, selectedSizes, separator, sizesButton, ssArrow,
          ssArrowCat, ssArrowLocation, ssCategories, ssColorPick, ssConditions, ssLocation,
          ssScrollView, ssSizes, ssSortOptions, ssUpsTxt, upsButton, upsPickup, view, view13);
    }
    // Turns the failed id into its full resource name for the message; getResourceName throws
    // Resources.NotFoundException if the id is unknown to rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking a required view thus fails at bind time with the view named, instead of
    // later at the first use of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

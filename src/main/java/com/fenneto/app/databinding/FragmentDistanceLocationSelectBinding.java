/*
 * Holds typed references to the views of the layout R.layout.fragment_distance_location_select,
 * whose root is a NestedScrollView. Callers get an instance from either inflate overload or from
 * bind on a root they already inflated, and both inflate paths end in bind. bind looks up all 21
 * child views by id in a fixed order and passes them to the private constructor. Every reference
 * is final and set once, so an instance stays tied to the one view tree it was bound to. If any
 * lookup fails, binding stops with an exception naming the missing id, so no partly filled object
 * is ever returned.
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
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneto.app.R;
import com.fenneto.app.view.uwtext.UWTextView;

public final class FragmentDistanceLocationSelectBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot as the concrete NestedScrollView type so callers
   * need no cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout addAddressManual;

  @NonNull
  public final ConstraintLayout currentLocation;

  @NonNull
  public final AppCompatSeekBar distanceRangeSlider;

  @NonNull
  public final ConstraintLayout filterContainer;

  @NonNull
  public final Guideline glEnd;

  @NonNull
  public final Guideline glStart;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final UWTextView locationAddressTitle;

  @NonNull
  public final TextView locationDistanceLabel;

  @NonNull
  public final RecyclerView rvAddresses;

  @NonNull
  public final View separator;

  @NonNull
  public final View separatorRange;

  @NonNull
  public final ImageView ssArrow;

  @NonNull
  public final ImageView ssImage;

  @NonNull
  public final UWTextView ssSizes;

  @NonNull
  public final TextView tvMaxDistance;

  @NonNull
  public final TextView tvMinDistance;

  @NonNull
  public final UWTextView tvSubTitle;

  @NonNull
  public final UWTextView tvTitleAddress;

  /**
   * The spelling matches the id R.id.tvTitleCurrentLoation used in bind, and that id, not the
   * field name, decides which view is found, so renaming the field alone changes nothing at
   * runtime.
   */
  @NonNull
  public final UWTextView tvTitleCurrentLoation;

  @NonNull
  public final UWTextView upperLabel;

  private FragmentDistanceLocationSelectBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout addAddressManual, @NonNull ConstraintLayout currentLocation,
      @NonNull AppCompatSeekBar distanceRangeSlider, @NonNull ConstraintLayout filterContainer,
      @NonNull Guideline glEnd, @NonNull Guideline glStart, @NonNull ImageView imgBack,
      @NonNull UWTextView locationAddressTitle, @NonNull TextView locationDistanceLabel,
      @NonNull RecyclerView rvAddresses, @NonNull View separator, @NonNull View separatorRange,
      @NonNull ImageView ssArrow, @NonNull ImageView ssImage, @NonNull UWTextView ssSizes,
      @NonNull TextView tvMaxDistance, @NonNull TextView tvMinDistance,
      @NonNull UWTextView tvSubTitle, @NonNull UWTextView tvTitleAddress,
      @NonNull UWTextView tvTitleCurrentLoation, @NonNull UWTextView upperLabel) {
    this.rootView = rootView;
    this.addAddressManual = addAddressManual;
    this.currentLocation = currentLocation;
    this.distanceRangeSlider = distanceRangeSlider;
    this.filterContainer = filterContainer;
    this.glEnd = glEnd;
    this.glStart = glStart;
    this.imgBack = imgBack;
    this.locationAddressTitle = locationAddressTitle;
    this.locationDistanceLabel = locationDistanceLabel;
    this.rvAddresses = rvAddresses;
    this.separator = separator;
    this.separatorRange = separatorRange;
    this.ssArrow = ssArrow;
    this.ssImage = ssImage;
    this.ssSizes = ssSizes;
    this.tvMaxDistance = tvMaxDistance;
    this.tvMinDistance = tvMinDistance;
    this.tvSubTitle = tvSubTitle;
    this.tvTitleAddress = tvTitleAddress;
    this.tvTitleCurrentLoation = tvTitleCurrentLoation;
    this.upperLabel = upperLabel;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same root view object on every call for the life of the binding.
    return rootView;
  }

  @NonNull
  public static FragmentDistanceLocationSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached, and its layout_ attributes have no
    // container to resolve against until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDistanceLocationSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attach is always false, so the inflater can build layout params
    // suited to that parent without adding the view. Attaching is then done by hand below, which
    // means bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.fragment_distance_location_select, parent, false);
    // A true flag with a null parent fails at addView with a NullPointerException, so passing true
    // requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding's getRoot is this same root whether or not it was attached above.
    return bind(root);
  }

  @NonNull
  public static FragmentDistanceLocationSelectBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first required view that is missing.
    int id;
    // Each step stores its id in id before searching, so after a break, id holds exactly the id
    // that was not found. For example, if addAddressManual is found but currentLocation is not,
    // the block exits with id set to R.id.currentLocation and the remaining 19 lookups are
    // skipped.
    missingId: {
      id = R.id.addAddressManual;
      // ViewBindings.findChildViewById searches beneath rootView rather than matching rootView
      // itself, and it returns null instead of throwing when nothing matches.
      LinearLayout addAddressManual = ViewBindings.findChildViewById(rootView, id);
      if (addAddressManual == null) {
        break missingId;
      }

      id = R.id.currentLocation;
      ConstraintLayout currentLocation = ViewBindings.findChildViewById(rootView, id);
      if (currentLocation == null) {
        break missingId;
      }

      id = R.id.distanceRangeSlider;
      AppCompatSeekBar distanceRangeSlider = ViewBindings.findChildViewById(rootView, id);
      if (distanceRangeSlider == null) {
        break missingId;
      }

      id = R.id.filterContainer;
      ConstraintLayout filterContainer = ViewBindings.findChildViewById(rootView, id);
      if (filterContainer == null) {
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

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.locationAddressTitle;
      UWTextView locationAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (locationAddressTitle == null) {
        break missingId;
      }

      id = R.id.locationDistanceLabel;
      TextView locationDistanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (locationDistanceLabel == null) {
        break missingId;
      }

      id = R.id.rvAddresses;
      RecyclerView rvAddresses = ViewBindings.findChildViewById(rootView, id);
      if (rvAddresses == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.separatorRange;
      View separatorRange = ViewBindings.findChildViewById(rootView, id);
      if (separatorRange == null) {
        break missingId;
      }

      id = R.id.ssArrow;
      ImageView ssArrow = ViewBindings.findChildViewById(rootView, id);
      if (ssArrow == null) {
        break missingId;
      }

      id = R.id.ssImage;
      ImageView ssImage = ViewBindings.findChildViewById(rootView, id);
      if (ssImage == null) {
        break missingId;
      }

      id = R.id.ssSizes;
      UWTextView ssSizes = ViewBindings.findChildViewById(rootView, id);
      if (ssSizes == null) {
        break missingId;
      }

      id = R.id.tvMaxDistance;
      TextView tvMaxDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxDistance == null) {
        break missingId;
      }

      id = R.id.tvMinDistance;
      TextView tvMinDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvMinDistance == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      UWTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleAddress;
      UWTextView tvTitleAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAddress == null) {
        break missingId;
      }

      id = R.id.tvTitleCurrentLoation;
      UWTextView tvTitleCurrentLoation = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCurrentLoation == null) {
        break missingId;
      }

      id = R.id.upperLabel;
      UWTextView upperLabel = ViewBindings.findChildViewById(rootView, id);
      if (upperLabel == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a NestedScrollView; any other root type throws
      // ClassCastException here, even after all lookups have succeeded. Arguments must follow the
      // constructor's parameter order. Six of them are UWTextView and several are ImageView,
      // TextView or View, so a swap between same-typed arguments would still compile and silently
      // bind the wrong views.
      return new FragmentDistanceLocationSelectBinding((NestedScrollView) rootView, addAddressManual,
          currentLocation, distanceRangeSlider, filterContainer, glEnd, glStart, imgBack,
          locationAddressTitle, locationDistanceLabel, rvAddresses, separator, separatorRange,
          ssArrow, ssImage, ssSizes, tvMaxDistance, tvMinDistance, tvSubTitle, tvTitleAddress,
          tvTitleCurrentLoation, upperLabel);
    }
    // This is reached only through a break. getResourceName turns the numeric id into its full
    // resource name, so the message names the view rather than printing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps bind's @NonNull return contract, because no path returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the item_add_product_fragment_address layout to typed final fields so callers
 * can reach them without repeated lookups. Callers either use an inflate overload, which inflates
 * the layout and then calls bind, or pass an already inflated root straight to bind. bind looks up
 * fourteen child views in a fixed order and builds the object only when every lookup succeeds.
 * Otherwise it throws, naming the first id that was not found.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneto.app.R;
import com.fenneto.app.view.uwtext.UWTextView;

/**
 * Instances come only from bind through the private constructor, so every public field refers to a
 * view that was found under the given root.
 */
public final class ItemAddProductFragmentAddressBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a ConstraintLayout instead of
   * the plain View that the ViewBinding interface declares.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout addAddress;

  @NonNull
  public final UWTextView addressAddressLabel;

  @NonNull
  public final ImageView addressAngleIcon;

  @NonNull
  public final UWTextView addressCaptionLabel;

  @NonNull
  public final UWTextView addressExplLabel;

  @NonNull
  public final ImageView addressIcon;

  @NonNull
  public final UWTextView addressLabel;

  @NonNull
  public final UWTextView addressNameLabel;

  /**
   * Typed as plain View, so a view of any class with this id satisfies the lookup, unlike the
   * fields typed as UWTextView or ImageView.
   */
  @NonNull
  public final View addressPlaceHolder;

  @NonNull
  public final ConstraintLayout addressPreview;

  @NonNull
  public final ImageView addressPreviewAngleIcon;

  @NonNull
  public final UWTextView addressTitleLabel;

  @NonNull
  public final ImageView headerIcon;

  @NonNull
  public final UWTextView titleLabel;

  /**
   * Does no checks of its own; the non-null guarantee on the fields rests on bind having tested
   * each lookup before calling it.
   */
  private ItemAddProductFragmentAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addAddress, @NonNull UWTextView addressAddressLabel,
      @NonNull ImageView addressAngleIcon, @NonNull UWTextView addressCaptionLabel,
      @NonNull UWTextView addressExplLabel, @NonNull ImageView addressIcon,
      @NonNull UWTextView addressLabel, @NonNull UWTextView addressNameLabel,
      @NonNull View addressPlaceHolder, @NonNull ConstraintLayout addressPreview,
      @NonNull ImageView addressPreviewAngleIcon, @NonNull UWTextView addressTitleLabel,
      @NonNull ImageView headerIcon, @NonNull UWTextView titleLabel) {
    this.rootView = rootView;
    this.addAddress = addAddress;
    this.addressAddressLabel = addressAddressLabel;
    this.addressAngleIcon = addressAngleIcon;
    this.addressCaptionLabel = addressCaptionLabel;
    this.addressExplLabel = addressExplLabel;
    this.addressIcon = addressIcon;
    this.addressLabel = addressLabel;
    this.addressNameLabel = addressNameLabel;
    this.addressPlaceHolder = addressPlaceHolder;
    this.addressPreview = addressPreview;
    this.addressPreviewAngleIcon = addressPreviewAngleIcon;
    this.addressTitleLabel = addressTitleLabel;
    this.headerIcon = headerIcon;
    this.titleLabel = titleLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddProductFragmentAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is left unattached and the inflater gets no parent to build
    // layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddProductFragmentAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here and is done separately below. Passing parent still lets the
    // inflater build layout params for the root that match the parent's type.
    View root = inflater.inflate(R.layout.item_add_product_fragment_address, parent, false);
    // attachToParent set to true needs a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so a layout that lacks a required id also fails at
    // inflation time, not only at a later bind.
    return bind(root);
  }

  @NonNull
  public static ItemAddProductFragmentAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups run in the order of the fields, and the first failure wins. If both addressIcon
    // and titleLabel were absent, id would still hold R.id.addressIcon when the block is left,
    // because addressIcon is checked sixth and titleLabel last.
    missingId: {
      id = R.id.addAddress;
      ConstraintLayout addAddress = ViewBindings.findChildViewById(rootView, id);
      if (addAddress == null) {
        break missingId;
      }

      id = R.id.addressAddressLabel;
      UWTextView addressAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (addressAddressLabel == null) {
        break missingId;
      }

      id = R.id.addressAngleIcon;
      ImageView addressAngleIcon = ViewBindings.findChildViewById(rootView, id);
      if (addressAngleIcon == null) {
        break missingId;
      }

      id = R.id.addressCaptionLabel;
      UWTextView addressCaptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (addressCaptionLabel == null) {
        break missingId;
      }

      id = R.id.addressExplLabel;
      UWTextView addressExplLabel = ViewBindings.findChildViewById(rootView, id);
      if (addressExplLabel == null) {
        break missingId;
      }

      id = R.id.addressIcon;
      ImageView addressIcon = ViewBindings.findChildViewById(rootView, id);
      if (addressIcon == null) {
        break missingId;
      }

      id = R.id.addressLabel;
      UWTextView addressLabel = ViewBindings.findChildViewById(rootView, id);
      if (addressLabel == null) {
        break missingId;
      }

      id = R.id.addressNameLabel;
      UWTextView addressNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (addressNameLabel == null) {
        break missingId;
      }

      id = R.id.addressPlaceHolder;
      View addressPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (addressPlaceHolder == null) {
        break missingId;
      }

      id = R.id.addressPreview;
      ConstraintLayout addressPreview = ViewBindings.findChildViewById(rootView, id);
      if (addressPreview == null) {
        break missingId;
      }

      id = R.id.addressPreviewAngleIcon;
      ImageView addressPreviewAngleIcon = ViewBindings.findChildViewById(rootView, id);
      if (addressPreviewAngleIcon == null) {
        break missingId;
      }

      id = R.id.addressTitleLabel;
      UWTextView addressTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (addressTitleLabel == null) {
        break missingId;
      }

      id = R.id.headerIcon;
      ImageView headerIcon = ViewBindings.findChildViewById(rootView, id);
      if (headerIcon == null) {
        break missingId;
      }

      id = R.id.titleLabel;
      UWTextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned a view. The cast requires the layout's
      // root to be a ConstraintLayout and throws ClassCastException otherwise.
      return new ItemAddProductFragmentAddressBinding((ConstraintLayout) rootView, addAddress,
          addressAddressLabel, addressAngleIcon, addressCaptionLabel, addressExplLabel, addressIcon,
          addressLabel, addressNameLabel, addressPlaceHolder, addressPreview, addressPreviewAngleIcon,
          addressTitleLabel, headerIcon, titleLabel);
    }
    // getResourceName returns the full "package:type/entry" form, for example
    // "com.fenneto.app:id/addAddress", so the message points at the exact resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the @NonNull promise of bind, since no partly filled binding is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

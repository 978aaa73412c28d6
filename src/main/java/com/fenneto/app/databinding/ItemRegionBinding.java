/*
 * Binds the region item, a LinearLayout with a billing InfoView and a province edit field, both
 * required. inflate creates the layout and hands its root to bind, which looks up billingInfo and
 * then edtProvince and throws naming the first one that is absent.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.torratec.app.designsystem.view.legacy.InfoView;

import com.fenneto.app.R;
import com.fenneto.app.view.uwform.UWEditTextNew;

public final class ItemRegionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final InfoView billingInfo;

  @NonNull
  public final UWEditTextNew edtProvince;

  private ItemRegionBinding(@NonNull LinearLayout rootView, @NonNull InfoView billingInfo,
      @NonNull UWEditTextNew edtProvince) {
    this.rootView = rootView;
    this.billingInfo = billingInfo;
    this.edtProvince = edtProvince;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRegionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params but does not attach the view; attaching, when
    // requested, happens below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_region, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRegionBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set before each search, a missing edtProvince with billingInfo present reports
    // edtProvince, while a missing billingInfo stops the search before edtProvince is looked up.
    missingId: {
      id = ca.torratec.app.R.id.billingInfo;
      InfoView billingInfo = ViewBindings.findChildViewById(rootView, id);
      if (billingInfo == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.edtProvince;
      UWEditTextNew edtProvince = ViewBindings.findChildViewById(rootView, id);
      if (edtProvince == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemRegionBinding((LinearLayout) rootView, billingInfo, edtProvince);
    }
    // getResourceName turns the stored integer ID into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_add_pick_up_point_fragment_pick_up_point_container layout. Its CardView root
 * holds an address block with four text inputs (name, street, streetNumber, postalCode), a row
 * with a label and a switch, an info view and a RecyclerView. Inflate loads the layout and passes
 * its root to bind. Bind finds all ten children by id and builds the binding only when every one
 * is present. Otherwise it throws a NullPointerException naming the first id that could not be
 * found.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.torratec.app.designsystem.view.legacy.InfoView;

import com.fenneto.app.R;
import com.fenneto.app.view.UWTextInputLayout;
import com.fenneto.app.view.uwtext.UWTextView;

public final class ItemAddPickUpPointFragmentPickUpPointContainerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout addressContainer;

  @NonNull
  public final LinearLayout enableShipperContainer;

  @NonNull
  public final UWTextView enableShipperLabel;

  @NonNull
  public final SwitchCompat enableShipperSwitch;

  @NonNull
  public final UWTextInputLayout name;

  @NonNull
  public final UWTextInputLayout postalCode;

  @NonNull
  public final InfoView printLabelInfo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final UWTextInputLayout street;

  @NonNull
  public final UWTextInputLayout streetNumber;

  private ItemAddPickUpPointFragmentPickUpPointContainerBinding(@NonNull CardView rootView,
      @NonNull LinearLayout addressContainer, @NonNull LinearLayout enableShipperContainer,
      @NonNull UWTextView enableShipperLabel, @NonNull SwitchCompat enableShipperSwitch,
      @NonNull UWTextInputLayout name, @NonNull UWTextInputLayout postalCode,
      @NonNull InfoView printLabelInfo, @NonNull RecyclerView recyclerView,
      @NonNull UWTextInputLayout street, @NonNull UWTextInputLayout streetNumber) {
    this.rootView = rootView;
    this.addressContainer = addressContainer;
    this.enableShipperContainer = enableShipperContainer;
    this.enableShipperLabel = enableShipperLabel;
    this.enableShipperSwitch = enableShipperSwitch;
    this.name = name;
    this.postalCode = postalCode;
    this.printLabelInfo = printLabelInfo;
    this.recyclerView = recyclerView;
    this.street = street;
    this.streetNumber = streetNumber;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddPickUpPointFragmentPickUpPointContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddPickUpPointFragmentPickUpPointContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given the parent only for layout params. With attach set to false it returns
    // the CardView itself, which bind casts; when requested, addView attaches that same root.
    View root = inflater.inflate(R.layout.item_add_pick_up_point_fragment_pick_up_point_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddPickUpPointFragmentPickUpPointContainerBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so on a break it names the failing view. Lookups run
    // from addressContainer through streetNumber. If both street and postalCode were missing, only
    // postalCode would be reported, because it is checked first.
    int id;
    missingId: {
      // addressContainer's id comes from com.fenneto.app.R, while every other lookup in this block
      // uses ca.torratec.app.R. Each is searched among rootView's descendants the same way.
      id = R.id.addressContainer;
      LinearLayout addressContainer = ViewBindings.findChildViewById(rootView, id);
      if (addressContainer == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.enableShipperContainer;
      LinearLayout enableShipperContainer = ViewBindings.findChildViewById(rootView, id);
      if (enableShipperContainer == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.enableShipperLabel;
      UWTextView enableShipperLabel = ViewBindings.findChildViewById(rootView, id);
      if (enableShipperLabel == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.enableShipperSwitch;
      SwitchCompat enableShipperSwitch = ViewBindings.findChildViewById(rootView, id);
      if (enableShipperSwitch == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.name;
      UWTextInputLayout name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.postalCode;
      UWTextInputLayout postalCode = ViewBindings.findChildViewById(rootView, id);
      if (postalCode == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.printLabelInfo;
      InfoView printLabelInfo = ViewBindings.findChildViewById(rootView, id);
      if (printLabelInfo == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.street;
      UWTextInputLayout street = ViewBindings.findChildViewById(rootView, id);
      if (street == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.streetNumber;
      UWTextInputLayout streetNumber = ViewBindings.findChildViewById(rootView, id);
      if (streetNumber == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded, so every field passed here is non-null. The
      // root cast still fails with ClassCastException if the top element is not a CardView.
      return new ItemAddPickUpPointFragmentPickUpPointContainerBinding((CardView) rootView,
          addressContainer, enableShipperContainer, enableShipperLabel, enableShipperSwitch, name,
          postalCode, printLabelInfo, recyclerView, street, streetNumber);
    }
    // Resolving the id to its resource name gives a readable message such as one ending in the
    // entry name, rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

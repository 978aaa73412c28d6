/*
 * Binds the order tracking item layout, a LinearLayout root with eleven named children: five
 * UWTextView texts, an ImageView icon, an InfoView, a UWButton and three nested LinearLayout
 * groups. inflate builds the tree, and bind resolves each child by id in a fixed order, returning
 * a binding that keeps direct references to all of them. Every child is required. bind returns
 * only when all eleven are found; otherwise it throws a NullPointerException whose message carries
 * the resource name of the first id that failed.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.torratec.app.designsystem.view.legacy.InfoView;

import com.fenneto.app.R;
import com.fenneto.app.view.UWButton;
import com.fenneto.app.view.uwtext.UWTextView;

public final class ItemOrderTrackingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UWTextView contactShipper;

  @NonNull
  public final UWTextView detailsTitle;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final InfoView noTrackingCode;

  @NonNull
  public final LinearLayout shippedOn;

  @NonNull
  public final UWTextView shippedOnLabel;

  @NonNull
  public final UWTextView title;

  @NonNull
  public final UWButton trackingButton;

  /**
   * Has its own id, separate from trackingCodeContainer; bind looks the two up independently, so
   * both must be present in the layout.
   */
  @NonNull
  public final LinearLayout trackingCode;

  @NonNull
  public final LinearLayout trackingCodeContainer;

  @NonNull
  public final UWTextView trackingCodeLabel;

  private ItemOrderTrackingBinding(@NonNull LinearLayout rootView,
      @NonNull UWTextView contactShipper, @NonNull UWTextView detailsTitle,
      @NonNull ImageView icon, @NonNull InfoView noTrackingCode,
      @NonNull LinearLayout shippedOn, @NonNull UWTextView shippedOnLabel,
      @NonNull UWTextView title, @NonNull UWButton trackingButton,
      @NonNull LinearLayout trackingCode, @NonNull LinearLayout trackingCodeContainer,
      @NonNull UWTextView trackingCodeLabel) {
    this.rootView = rootView;
    this.contactShipper = contactShipper;
    this.detailsTitle = detailsTitle;
    this.icon = icon;
    this.noTrackingCode = noTrackingCode;
    this.shippedOn = shippedOn;
    this.shippedOnLabel = shippedOnLabel;
    this.title = title;
    this.trackingButton = trackingButton;
    this.trackingCode = trackingCode;
    this.trackingCodeContainer = trackingCodeContainer;
    this.trackingCodeLabel = trackingCodeLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated with no parent layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; addView does the attaching and
    // throws NullPointerException if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.item_order_tracking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderTrackingBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Example: with shippedOnLabel and trackingButton both missing, the block breaks at
    // shippedOnLabel, so id holds that id, trackingButton is never looked up, and only
    // shippedOnLabel is named.
    missingId: {
      id = ca.torratec.app.R.id.contactShipper;
      UWTextView contactShipper = ViewBindings.findChildViewById(rootView, id);
      if (contactShipper == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.detailsTitle;
      UWTextView detailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (detailsTitle == null) {
        break missingId;
      }

      id = com.facebook.R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.noTrackingCode;
      InfoView noTrackingCode = ViewBindings.findChildViewById(rootView, id);
      if (noTrackingCode == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.shippedOn;
      LinearLayout shippedOn = ViewBindings.findChildViewById(rootView, id);
      if (shippedOn == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.shippedOnLabel;
      UWTextView shippedOnLabel = ViewBindings.findChildViewById(rootView, id);
      if (shippedOnLabel == null) {
        break missingId;
      }

      id = com.facebook.R.id.title;
      UWTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.trackingButton;
      UWButton trackingButton = ViewBindings.findChildViewById(rootView, id);
      if (trackingButton == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.trackingCode;
      LinearLayout trackingCode = ViewBindings.findChildViewById(rootView, id);
      if (trackingCode == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.trackingCodeContainer;
      LinearLayout trackingCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (trackingCodeContainer == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.trackingCodeLabel;
      UWTextView trackingCodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (trackingCodeLabel == null) {
        break missingId;
      }

      // The root cast runs after all eleven lookups succeed; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new ItemOrderTrackingBinding((LinearLayout) rootView, contactShipper, detailsTitle,
          icon, noTrackingCode, shippedOn, shippedOnLabel, title, trackingButton, trackingCode,
          trackingCodeContainer, trackingCodeLabel);
    }
    // The message uses the full package:id/entry name of the id that failed, not its integer
    // value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

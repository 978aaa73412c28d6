/*
 * Binds the item_footer_cart_delivery_methods layout, whose root is a ConstraintLayout, to
 * fourteen typed view fields plus the root. inflate creates the view tree. bind runs thirteen id
 * lookups in the order the fields are declared, then hands the results and the root to the private
 * constructor. The first absent id ends the lookups and throws a NullPointerException carrying
 * that id's resource name. The fields are final, so a binding always points at the views of the
 * tree it was built from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneto.app.R;
import com.fenneto.app.view.uwtext.UWTextView;

public final class ItemFooterCartDeliveryMethodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSelectDeliveryMethod;

  /**
   * The same object as rootView: bind assigns the cast root here instead of looking a child up by
   * id.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final UWTextView description;

  /**
   * A ConstraintLayout Guideline, used as an anchor that other children constrain to rather than
   * as drawn content; bind still requires it like any visible child.
   */
  @NonNull
  public final Guideline glEnd;

  @NonNull
  public final Guideline glStart;

  /**
   * A ConstraintLayout Group, which applies visibility changes to the views it references; bind
   * only checks that it exists.
   */
  @NonNull
  public final Group groupSelectedMethod;

  @NonNull
  public final ImageView iconMore;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final UWTextView price;

  @NonNull
  public final UWTextView shipperName;

  @NonNull
  public final UWTextView title;

  @NonNull
  public final UWTextView tvName;

  /**
   * Declared as plain View, so the layout may use any view class for this separator.
   */
  @NonNull
  public final View viewSeparator;

  private ItemFooterCartDeliveryMethodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSelectDeliveryMethod, @NonNull ConstraintLayout container,
      @NonNull UWTextView description, @NonNull Guideline glEnd, @NonNull Guideline glStart,
      @NonNull Group groupSelectedMethod, @NonNull ImageView iconMore, @NonNull ImageView image,
      @NonNull ImageView imgArrow, @NonNull UWTextView price, @NonNull UWTextView shipperName,
      @NonNull UWTextView title, @NonNull UWTextView tvName, @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.clSelectDeliveryMethod = clSelectDeliveryMethod;
    this.container = container;
    this.description = description;
    this.glEnd = glEnd;
    this.glStart = glStart;
    this.groupSelectedMethod = groupSelectedMethod;
    this.iconMore = iconMore;
    this.image = image;
    this.imgArrow = imgArrow;
    this.price = price;
    this.shipperName = shipperName;
    this.title = title;
    this.tvName = tvName;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFooterCartDeliveryMethodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFooterCartDeliveryMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the attach is deferred to addView below and happens
    // only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_footer_cart_delivery_methods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFooterCartDeliveryMethodsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to that lookup's id, so the code after the
    // block reports exactly one id, the earliest missing one in this order.
    missingId: {
      id = R.id.clSelectDeliveryMethod;
      ConstraintLayout clSelectDeliveryMethod = ViewBindings.findChildViewById(rootView, id);
      if (clSelectDeliveryMethod == null) {
        break missingId;
      }

      // Taken by casting rootView, not by lookup; because this comes after the
      // clSelectDeliveryMethod check, a missing first child is reported before any cast error can
      // occur.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.description;
      UWTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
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

      id = R.id.groupSelectedMethod;
      Group groupSelectedMethod = ViewBindings.findChildViewById(rootView, id);
      if (groupSelectedMethod == null) {
        break missingId;
      }

      id = R.id.icon_more;
      ImageView iconMore = ViewBindings.findChildViewById(rootView, id);
      if (iconMore == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imgArrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.price;
      UWTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.shipperName;
      UWTextView shipperName = ViewBindings.findChildViewById(rootView, id);
      if (shipperName == null) {
        break missingId;
      }

      id = R.id.title;
      UWTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvName;
      UWTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.viewSeparator;
      // The last check: once it passes, all thirteen lookups have resolved and the constructor can
      // run.
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field, so rootView and container hold the same
      // reference.
      return new ItemFooterCartDeliveryMethodsBinding((ConstraintLayout) rootView,
          clSelectDeliveryMethod, container, description, glEnd, glStart, groupSelectedMethod,
          iconMore, image, imgArrow, price, shipperName, title, tvName, viewSeparator);
    }
    // For example, if every child exists except tvName, id still equals R.id.tvName here, and the
    // message ends in id/tvName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

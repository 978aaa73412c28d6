/*
 * Turns the item_cart_delivery_method layout into a binding: a RelativeLayout root with a
 * MaterialRadioButton, a SquareImageView, three UWTextViews and a LinearLayout named
 * textContainer. inflate builds the tree and passes it to bind. bind checks all six ids in a fixed
 * order and constructs the instance only after every one is found, so no field is null in a
 * returned binding. bind can also wrap a view inflated elsewhere, provided its root is a
 * RelativeLayout.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.fenneto.app.R;
import com.fenneto.app.view.SquareImageView;
import com.fenneto.app.view.uwtext.UWTextView;

public final class ItemCartDeliveryMethodBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as checkbox, but the view found under that id is a MaterialRadioButton.
   */
  @NonNull
  public final MaterialRadioButton checkbox;

  @NonNull
  public final UWTextView description;

  @NonNull
  public final SquareImageView image;

  @NonNull
  public final UWTextView name;

  @NonNull
  public final UWTextView price;

  /**
   * The LinearLayout bound to the textContainer id; whether the three text views sit inside it
   * depends on the layout XML, not on this code.
   */
  @NonNull
  public final LinearLayout textContainer;

  /**
   * Only bind calls this, once all six lookups have succeeded.
   */
  private ItemCartDeliveryMethodBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialRadioButton checkbox, @NonNull UWTextView description,
      @NonNull SquareImageView image, @NonNull UWTextView name, @NonNull UWTextView price,
      @NonNull LinearLayout textContainer) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.description = description;
    this.image = image;
    this.name = name;
    this.price = price;
    this.textContainer = textContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartDeliveryMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartDeliveryMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false gives the root its layout params from the parent while still returning
    // the layout root for bind.
    View root = inflater.inflate(R.layout.item_cart_delivery_method, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartDeliveryMethodBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookup order is checkbox, description, image, name, price, textContainer; the error names
      // the first one in this order that is missing.
      id = R.id.checkbox;
      MaterialRadioButton checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.description;
      UWTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.image;
      SquareImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      UWTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.price;
      UWTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.textContainer;
      LinearLayout textContainer = ViewBindings.findChildViewById(rootView, id);
      if (textContainer == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws after all six children have been
      // found.
      return new ItemCartDeliveryMethodBinding((RelativeLayout) rootView, checkbox, description,
          image, name, price, textContainer);
    }
    // For example, if image and price are both missing, id holds the image id when the block
    // exits, so only image is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

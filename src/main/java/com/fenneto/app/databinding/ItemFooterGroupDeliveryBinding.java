/*
 * Binds the item_footer_group_delivery layout, a ConstraintLayout root, to seven typed child
 * views. inflate builds the tree and passes it to bind. bind looks up the children in field order
 * and returns a binding only when every one exists. The first missing id ends the lookup and
 * throws a NullPointerException carrying that id's resource name. Here container is a separate
 * child found by id, not the root.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mikepenz.iconics.view.IconicsImageView;
import com.fenneto.app.R;
import com.fenneto.app.view.uwtext.UWTextView;

public final class ItemFooterGroupDeliveryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An IconicsImageView from the Iconics library, so the icon can come from an icon font as well
   * as a drawable.
   */
  @NonNull
  public final IconicsImageView action;

  /**
   * A FrameLayout that bind requires separately from action, which the layout places inside or
   * beside it.
   */
  @NonNull
  public final FrameLayout actionContainer;

  /**
   * A RelativeLayout child found by its own id; unlike rootView it is not the ConstraintLayout
   * root, so the two fields hold different views.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final UWTextView description;

  @NonNull
  public final ImageView image;

  @NonNull
  public final UWTextView name;

  @NonNull
  public final UWTextView placeHolder;

  private ItemFooterGroupDeliveryBinding(@NonNull ConstraintLayout rootView,
      @NonNull IconicsImageView action, @NonNull FrameLayout actionContainer,
      @NonNull RelativeLayout container, @NonNull UWTextView description, @NonNull ImageView image,
      @NonNull UWTextView name, @NonNull UWTextView placeHolder) {
    this.rootView = rootView;
    this.action = action;
    this.actionContainer = actionContainer;
    this.container = container;
    this.description = description;
    this.image = image;
    this.name = name;
    this.placeHolder = placeHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFooterGroupDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFooterGroupDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's root rather than the parent;
    // addView below attaches it only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_footer_group_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFooterGroupDeliveryBinding bind(@NonNull View rootView) {
    int id;
    // Each assignment to id comes before its lookup; after a break, id names the view that was not
    // found.
    missingId: {
      id = R.id.action;
      IconicsImageView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.actionContainer;
      FrameLayout actionContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionContainer == null) {
        break missingId;
      }

      id = R.id.container;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.description;
      UWTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      UWTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // placeHolder is the last of the seven checks; reaching the constructor means every id
      // resolved.
      id = R.id.placeHolder;
      UWTextView placeHolder = ViewBindings.findChildViewById(rootView, id);
      if (placeHolder == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout here; if the root has another type this throws
      // ClassCastException even though all children were found.
      return new ItemFooterGroupDeliveryBinding((ConstraintLayout) rootView, action, actionContainer,
          container, description, image, name, placeHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_navigation layout, a ConstraintLayout row with a check image, a divider, a
 * selected label and a size-type title. inflate builds the row detached, adds it to parent only on
 * request, and passes it to bind. bind looks up the children by ID in order and throws at the
 * first one that is absent. The root is returned both by getRoot and as clMain.
 */
package ca.torratec.app.shareddesignsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.torratec.app.designsystem.view.TorratecMaterialTextView;
import ca.torratec.app.shareddesignsystem.R;

public final class ItemNavigationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnClothingCheck;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final View divider1;

  @NonNull
  public final TorratecMaterialTextView selected;

  @NonNull
  public final TorratecMaterialTextView sizeTypeTitle;

  private ItemNavigationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnClothingCheck, @NonNull ConstraintLayout clMain,
      @NonNull View divider1, @NonNull TorratecMaterialTextView selected,
      @NonNull TorratecMaterialTextView sizeTypeTitle) {
    this.rootView = rootView;
    this.btnClothingCheck = btnClothingCheck;
    this.clMain = clMain;
    this.divider1 = divider1;
    this.selected = selected;
    this.sizeTypeTitle = sizeTypeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only, and attaching is done with addView below; if
    // attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNavigationBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to that view's ID. If divider1 and selected are
    // both absent, only divider1 is reported, because it is checked first.
    missingId: {
      id = R.id.btnClothingCheck;
      AppCompatImageView btnClothingCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnClothingCheck == null) {
        break missingId;
      }

      // clMain is the root cast rather than a lookup, so a root that is not a ConstraintLayout
      // throws ClassCastException once btnClothingCheck has been found.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.selected;
      TorratecMaterialTextView selected = ViewBindings.findChildViewById(rootView, id);
      if (selected == null) {
        break missingId;
      }

      id = R.id.sizeTypeTitle;
      TorratecMaterialTextView sizeTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (sizeTypeTitle == null) {
        break missingId;
      }

      // rootView and clMain hold the same object.
      return new ItemNavigationBinding((ConstraintLayout) rootView, btnClothingCheck, clMain,
          divider1, selected, sizeTypeTitle);
    }
    // Reached only through a break; getResourceName turns the missing numeric id into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

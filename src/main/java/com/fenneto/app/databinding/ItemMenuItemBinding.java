/*
 * Binds the views of a menu row (three images, a text label and the root layout) into final fields
 * for direct access. inflate creates the row detached, optionally adds it to a parent, and passes
 * it to bind, which looks up the children in a fixed order and fails on the first one absent. The
 * root serves both as getRoot's result and as the menuItem field.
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

public final class ItemMenuItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView alert;

  @NonNull
  public final ImageView angle;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final UWTextView label;

  @NonNull
  public final ConstraintLayout menuItem;

  private ItemMenuItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView alert,
      @NonNull ImageView angle, @NonNull ImageView icon, @NonNull UWTextView label,
      @NonNull ConstraintLayout menuItem) {
    this.rootView = rootView;
    this.alert = alert;
    this.angle = angle;
    this.icon = icon;
    this.label = label;
    this.menuItem = menuItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the returned view the row itself rather than the
    // parent, which bind requires.
    View root = inflater.inflate(R.layout.item_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns any missing child into a single exit point; when the break happens,
    // id holds the ID that was being searched.
    missingId: {
      // Checks run alert, angle, icon, label; if both angle and label are missing, only angle is
      // reported because the search stops at the first failure.
      id = ca.torratec.app.R.id.alert;
      ImageView alert = ViewBindings.findChildViewById(rootView, id);
      if (alert == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.angle;
      ImageView angle = ViewBindings.findChildViewById(rootView, id);
      if (angle == null) {
        break missingId;
      }

      id = com.facebook.R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.label;
      UWTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The root is taken without a lookup, so it cannot trigger the missing-view error; it is
      // only cast.
      ConstraintLayout menuItem = (ConstraintLayout) rootView;

      return new ItemMenuItemBinding((ConstraintLayout) rootView, alert, angle, icon, label,
          menuItem);
    }
    // getResourceName turns the ID into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

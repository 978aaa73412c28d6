/*
 * Gives typed access to a layout whose LinearLayout root wraps a single SwitchCompat. inflate
 * creates the view tree and calls bind. bind finds the switch and returns a holder that also
 * exposes the root a second time as isUnisexContainer. Failing to find the switch ends in a
 * NullPointerException that names its id.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneto.app.R;

public final class ItemUnisexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchCompat isUnisex;

  /**
   * Refers to the same LinearLayout as rootView, so getRoot and this field cannot disagree.
   */
  @NonNull
  public final LinearLayout isUnisexContainer;

  private ItemUnisexBinding(@NonNull LinearLayout rootView, @NonNull SwitchCompat isUnisex,
      @NonNull LinearLayout isUnisexContainer) {
    this.rootView = rootView;
    this.isUnisex = isUnisex;
    this.isUnisexContainer = isUnisexContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUnisexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUnisexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here so the inflater never adds the view on its own. The addView
    // call below does it instead, and would fail if parent were null.
    View root = inflater.inflate(R.layout.item_unisex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUnisexBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // There is only one lookup, so any break out of this block means the switch was not found.
    missingId: {
      id = ca.torratec.app.R.id.isUnisex;
      SwitchCompat isUnisex = ViewBindings.findChildViewById(rootView, id);
      if (isUnisex == null) {
        break missingId;
      }

      // The root doubles as the container through a cast, which throws ClassCastException if the
      // layout root is not a LinearLayout.
      LinearLayout isUnisexContainer = (LinearLayout) rootView;

      return new ItemUnisexBinding((LinearLayout) rootView, isUnisex, isUnisexContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

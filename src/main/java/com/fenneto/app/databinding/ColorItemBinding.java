/*
 * Holds the circle view and title text of the color_item layout, whose root is a LinearLayout.
 * Either inflate method builds the tree and passes it to bind, which finds both children by id and
 * throws naming the first one absent. The holder is then fixed to that one inflated row.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneto.app.R;

public final class ColorItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so only generic view properties such as background are reachable
   * through it.
   */
  @NonNull
  public final View colorCircle;

  @NonNull
  public final TextView colorTitle;

  private ColorItemBinding(@NonNull LinearLayout rootView, @NonNull View colorCircle,
      @NonNull TextView colorTitle) {
    this.rootView = rootView;
    this.colorCircle = colorCircle;
    this.colorTitle = colorTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from the parent when one is given, but attaching happens only through
    // addView below.
    View root = inflater.inflate(R.layout.color_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColorItemBinding bind(@NonNull View rootView) {
    // Records which lookup is running so a miss reports colorCircle before colorTitle is ever
    // searched.
    int id;
    missingId: {
      id = ca.torratec.app.R.id.colorCircle;
      View colorCircle = ViewBindings.findChildViewById(rootView, id);
      if (colorCircle == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.colorTitle;
      TextView colorTitle = ViewBindings.findChildViewById(rootView, id);
      if (colorTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws.
      return new ColorItemBinding((LinearLayout) rootView, colorCircle, colorTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the color list and the show-all text of the color_picker layout, whose views are placed
 * straight into a caller-given parent rather than under a root of their own. inflate adds the
 * layout's views to that parent and then binds the parent itself, so getRoot returns the caller's
 * container. bind throws naming the first child not found.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneto.app.R;
import com.fenneto.app.view.uwtext.UWTextView;

public final class ColorPickerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView rvColors;

  @NonNull
  public final UWTextView showAll;

  private ColorPickerBinding(@NonNull View rootView, @NonNull RecyclerView rvColors,
      @NonNull UWTextView showAll) {
    this.rootView = rootView;
    this.rvColors = rvColors;
    this.showAll = showAll;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * No single-argument inflate exists because the views must be added to an existing container.
   */
  @NonNull
  public static ColorPickerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the views to parent directly; the parent, not the inflated
    // result, is then passed to bind.
    inflater.inflate(R.layout.color_picker, parent);
    return bind(parent);
  }

  @NonNull
  public static ColorPickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ca.torratec.app.R.id.rvColors;
      RecyclerView rvColors = ViewBindings.findChildViewById(rootView, id);
      if (rvColors == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.showAll;
      UWTextView showAll = ViewBindings.findChildViewById(rootView, id);
      if (showAll == null) {
        break missingId;
      }

      // rootView keeps whatever view type was given, with no cast, since the root is the caller's
      // container.
      return new ColorPickerBinding(rootView, rvColors, showAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

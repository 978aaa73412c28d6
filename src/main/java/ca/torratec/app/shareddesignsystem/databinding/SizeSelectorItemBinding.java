/*
 * Binds size_selector_item, whose root view is itself a TorratecMaterialTextView, so label and
 * getRoot return the same object. inflate builds the view detached, adds it to parent only on
 * request, and then bind casts and wraps it without any ID lookup.
 */
package ca.torratec.app.shareddesignsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ca.torratec.app.designsystem.view.TorratecMaterialTextView;
import ca.torratec.app.shareddesignsystem.R;

public final class SizeSelectorItemBinding implements ViewBinding {
  @NonNull
  private final TorratecMaterialTextView rootView;

  @NonNull
  public final TorratecMaterialTextView label;

  private SizeSelectorItemBinding(@NonNull TorratecMaterialTextView rootView,
      @NonNull TorratecMaterialTextView label) {
    this.rootView = rootView;
    this.label = label;
  }

  @Override
  @NonNull
  public TorratecMaterialTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SizeSelectorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SizeSelectorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; if attachToParent is true and parent is null, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.size_selector_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SizeSelectorItemBinding bind(@NonNull View rootView) {
    // Gives an explicit, named error for callers that pass null despite @NonNull.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The label is the root itself, so any other root type throws ClassCastException here.
    TorratecMaterialTextView label = (TorratecMaterialTextView) rootView;

    return new SizeSelectorItemBinding((TorratecMaterialTextView) rootView, label);
  }
}

/*
 * Wraps a layout whose only view is a UWButton root. inflate creates it and bind returns a holder
 * that exposes the same button as both getRoot and the button field. No child lookups are made, so
 * the only failure points are a null view and a root of the wrong class.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenneto.app.R;
import com.fenneto.app.view.UWButton;

import java.util.Objects;

public final class JustButtonBinding implements ViewBinding {
  @NonNull
  private final UWButton rootView;

  @NonNull
  public final UWButton button;

  private JustButtonBinding(@NonNull UWButton rootView, @NonNull UWButton button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public UWButton getRoot() {
    return rootView;
  }

  @NonNull
  public static JustButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JustButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The button is added only by the addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.just_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JustButtonBinding bind(@NonNull View rootView) {
    // Replaces the missing-id check of other bindings. A null view fails immediately with a
    // NullPointerException whose message is "rootView".
    Objects.requireNonNull(rootView, "rootView");

    // The button is the root itself, so this cast and the one below always refer to the same
    // object. A non-UWButton root throws ClassCastException.
    UWButton button = (UWButton) rootView;

    return new JustButtonBinding((UWButton) rootView, button);
  }
}

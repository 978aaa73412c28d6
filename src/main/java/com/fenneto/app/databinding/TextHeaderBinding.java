/*
 * Binds the text_header layout, which is a single UWTextView that is both the root and the
 * sizeLabel field.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenneto.app.R;
import com.fenneto.app.view.uwtext.UWTextView;

public final class TextHeaderBinding implements ViewBinding {
  @NonNull
  private final UWTextView rootView;

  @NonNull
  public final UWTextView sizeLabel;

  private TextHeaderBinding(@NonNull UWTextView rootView, @NonNull UWTextView sizeLabel) {
    this.rootView = rootView;
    this.sizeLabel = sizeLabel;
  }

  @Override
  @NonNull
  public UWTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TextHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached afterwards only on request; a null parent with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.text_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextHeaderBinding bind(@NonNull View rootView) {
    // This is the only check made: there are no children to look up, and the cast below throws
    // ClassCastException if the view is not a UWTextView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    UWTextView sizeLabel = (UWTextView) rootView;

    return new TextHeaderBinding((UWTextView) rootView, sizeLabel);
  }
}

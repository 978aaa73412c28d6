/*
 * Binds the fragment_activity layout, whose root FrameLayout is also the container field. bind
 * therefore only checks the root for null, casts it, and stores the same view twice.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenneto.app.R;

public final class FragmentActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView, exposed under its own field name.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  private FragmentActivityBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root to parent only when attachToParent is true.
    // bind always receives the layout root.
    View root = inflater.inflate(R.layout.fragment_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActivityBinding bind(@NonNull View rootView) {
    // Guards even though the parameter is annotated non-null. A null root fails here with a
    // NullPointerException whose message is rootView, before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a FrameLayout. The same reference is passed for
    // both constructor arguments below.
    FrameLayout fragmentContainer = (FrameLayout) rootView;

    return new FragmentActivityBinding((FrameLayout) rootView, fragmentContainer);
  }
}

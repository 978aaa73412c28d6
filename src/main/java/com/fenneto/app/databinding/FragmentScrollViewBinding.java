/*
 * Binds the fragment_scroll_view layout, whose root must be a ScrollView, and exposes its one
 * required LinearLayout child. inflate builds the tree, and bind checks that child before wrapping
 * both.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneto.app.R;

public final class FragmentScrollViewBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * The only child looked up. bind throws if it is absent, so it is never null here.
   */
  @NonNull
  public final LinearLayout container;

  private FragmentScrollViewBinding(@NonNull ScrollView rootView, @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScrollViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScrollViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so parent only supplies layout params. The attach happens below only
    // when requested, and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_scroll_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScrollViewBinding bind(@NonNull View rootView) {
    // With a single lookup no labelled block is needed, and the failure message names this ID
    // directly.
    LinearLayout container = ViewBindings.findChildViewById(rootView, ca.torratec.app.R.id.container);
    if (container == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(ca.torratec.app.R.id.container)));
    }
    return new FragmentScrollViewBinding((ScrollView) rootView, container);
  }
}

/*
 * Binds the fragment_launch_kt layout, which exposes no child views, so the binding holds only the
 * root LinearLayout returned by getRoot.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenneto.app.R;

public final class FragmentLaunchKtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentLaunchKtBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLaunchKtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLaunchKtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView after inflation, so bind receives the layout root rather than
    // the parent.
    View root = inflater.inflate(R.layout.fragment_launch_kt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLaunchKtBinding bind(@NonNull View rootView) {
    // With no child lookups there is no id to report, so a null root is rejected here with a
    // NullPointerException whose message is the parameter name, even though the parameter is
    // marked @NonNull.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Succeeds for any LinearLayout; any other view type fails the cast.
    return new FragmentLaunchKtBinding((LinearLayout) rootView);
  }
}

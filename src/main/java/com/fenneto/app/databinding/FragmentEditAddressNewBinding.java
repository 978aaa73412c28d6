/*
 * Gives typed access to the layout R.layout.fragment_edit_address_new, which has a ScrollView root
 * and one required LinearLayout child with the id container. Both inflate overloads hand the root
 * to bind, which either returns the binding or throws with the resource name of container.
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

public final class FragmentEditAddressNewBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout container;

  private FragmentEditAddressNewBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditAddressNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditAddressNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here even when a parent is given; the parent only shapes the layout
    // params, and the manual addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_edit_address_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditAddressNewBinding bind(@NonNull View rootView) {
    // Breaks out to the error below when the required view is missing.
    int id;
    // With only one lookup, id is always R.id.container whenever the break is taken.
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // A root that is not a ScrollView makes this cast throw ClassCastException.
      return new FragmentEditAddressNewBinding((ScrollView) rootView, container);
    }
    // Resolves the failed id to its resource name for a readable error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

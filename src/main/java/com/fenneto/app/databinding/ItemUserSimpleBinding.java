/*
 * Gives typed access to a reduced user row with only a first name label and a profile image under
 * a LinearLayout root. inflate creates the views from the layout resource and passes the root to
 * bind. bind looks both children up and returns a holder. If either child is absent, bind throws a
 * NullPointerException carrying the resource name of the first one missing.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneto.app.R;
import com.fenneto.app.view.uwtext.UWTextView;

public final class ItemUserSimpleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UWTextView firstName;

  @NonNull
  public final ImageView profile;

  private ItemUserSimpleBinding(@NonNull LinearLayout rootView, @NonNull UWTextView firstName,
      @NonNull ImageView profile) {
    this.rootView = rootView;
    this.firstName = firstName;
    this.profile = profile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The explicit addView below is the single attach
    // point and requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_user_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserSimpleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // firstName is checked before profile. When both are missing, only firstName is reported,
    // since the block exits at the first null.
    missingId: {
      id = ca.torratec.app.R.id.firstName;
      UWTextView firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.profile;
      ImageView profile = ViewBindings.findChildViewById(rootView, id);
      if (profile == null) {
        break missingId;
      }

      // The root cast happens only after both lookups succeed. A layout with all children present
      // but a non-LinearLayout root throws ClassCastException here.
      return new ItemUserSimpleBinding((LinearLayout) rootView, firstName, profile);
    }
    // Reached only through a break. id then holds the value set just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

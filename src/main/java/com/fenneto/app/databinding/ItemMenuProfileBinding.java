/*
 * Gives direct field access to a profile menu row: a LinearLayout root holding a name text and a
 * profile image. The inflate methods build the tree and delegate to bind, which verifies that both
 * children exist before constructing the instance, so a returned binding never holds a null view.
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

public final class ItemMenuProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout menuItemProfile;

  @NonNull
  public final UWTextView name;

  @NonNull
  public final ImageView profile;

  /**
   * Private so instances only come from bind, which has already found every argument.
   */
  private ItemMenuProfileBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout menuItemProfile, @NonNull UWTextView name, @NonNull ImageView profile) {
    this.rootView = rootView;
    this.menuItemProfile = menuItemProfile;
    this.name = name;
    this.profile = profile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_menu_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuProfileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is also exposed as menuItemProfile; the cast happens before any lookup, so a root
      // that is not a LinearLayout throws ClassCastException rather than the missing-view error.
      LinearLayout menuItemProfile = (LinearLayout) rootView;

      // name is searched first, so a layout lacking both children reports name.
      id = ca.torratec.app.R.id.name;
      UWTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.profile;
      ImageView profile = ViewBindings.findChildViewById(rootView, id);
      if (profile == null) {
        break missingId;
      }

      return new ItemMenuProfileBinding((LinearLayout) rootView, menuItemProfile, name, profile);
    }
    // Reached only through a break; id names the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

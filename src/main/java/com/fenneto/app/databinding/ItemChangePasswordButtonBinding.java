/*
 * Binds the item_change_password_button layout, whose root RelativeLayout is exposed both as
 * rootView and as passwordResetBtn. Its only looked-up child is icon. inflate builds the tree and
 * hands it to bind. bind fails with a NullPointerException naming the icon id if that child is
 * absent.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mikepenz.iconics.view.IconicsImageView;
import com.fenneto.app.R;

public final class ItemChangePasswordButtonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IconicsImageView icon;

  @NonNull
  public final RelativeLayout passwordResetBtn;

  private ItemChangePasswordButtonBinding(@NonNull RelativeLayout rootView,
      @NonNull IconicsImageView icon, @NonNull RelativeLayout passwordResetBtn) {
    this.rootView = rootView;
    this.icon = icon;
    this.passwordResetBtn = passwordResetBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChangePasswordButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChangePasswordButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_change_password_button, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChangePasswordButtonBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, so whenever the block is left early, id holds the icon id.
    missingId: {
      id = com.facebook.R.id.icon;
      IconicsImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // No lookup is needed because the button is the root view itself, so this step cannot leave
      // the block early. A root that is not a RelativeLayout throws ClassCastException instead.
      RelativeLayout passwordResetBtn = (RelativeLayout) rootView;

      return new ItemChangePasswordButtonBinding((RelativeLayout) rootView, icon,
          passwordResetBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

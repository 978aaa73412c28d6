/*
 * Wraps the migration_button_menu_item layout, whose root is itself the only bound view. bind
 * casts the root to UWButton and stores it twice, as the private root and as migrationButtonMenu,
 * so both fields refer to the same object.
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

public final class MigrationButtonMenuItemBinding implements ViewBinding {
  @NonNull
  private final UWButton rootView;

  @NonNull
  public final UWButton migrationButtonMenu;

  private MigrationButtonMenuItemBinding(@NonNull UWButton rootView,
      @NonNull UWButton migrationButtonMenu) {
    this.rootView = rootView;
    this.migrationButtonMenu = migrationButtonMenu;
  }

  @Override
  @NonNull
  public UWButton getRoot() {
    return rootView;
  }

  @NonNull
  public static MigrationButtonMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MigrationButtonMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The root is added to it below only when
    // attachToParent is true, and a non-null parent is then required.
    View root = inflater.inflate(R.layout.migration_button_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MigrationButtonMenuItemBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not checked at run time, so this check makes a null root fail at
    // once with the message rootView. A non-null root that is not a UWButton throws
    // ClassCastException on the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    UWButton migrationButtonMenu = (UWButton) rootView;

    return new MigrationButtonMenuItemBinding((UWButton) rootView, migrationButtonMenu);
  }
}

/*
 * Binds the fragment_migration_allset layout, rooted at a ScrollView, to two UWTextView children
 * named UWTextView3 and UWTextView4 and the btnNext button. Inflation goes through bind, which
 * looks up the three ids in that order and throws on the first one missing, so every field of a
 * returned binding is set.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneto.app.R;
import com.fenneto.app.view.UWButton;
import com.fenneto.app.view.uwtext.UWTextView;

public final class FragmentMigrationAllsetBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final UWTextView UWTextView3;

  @NonNull
  public final UWTextView UWTextView4;

  @NonNull
  public final UWButton btnNext;

  private FragmentMigrationAllsetBinding(@NonNull ScrollView rootView,
      @NonNull UWTextView UWTextView3, @NonNull UWTextView UWTextView4,
      @NonNull UWButton btnNext) {
    this.rootView = rootView;
    this.UWTextView3 = UWTextView3;
    this.UWTextView4 = UWTextView4;
    this.btnNext = btnNext;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMigrationAllsetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMigrationAllsetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the root passed to bind is the ScrollView itself rather
    // than parent; attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_migration_allset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMigrationAllsetBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so the error path reports whichever view broke out
    // first.
    missingId: {
      id = R.id.UWTextView3;
      UWTextView UWTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (UWTextView3 == null) {
        break missingId;
      }

      id = R.id.UWTextView4;
      UWTextView UWTextView4 = ViewBindings.findChildViewById(rootView, id);
      if (UWTextView4 == null) {
        break missingId;
      }

      // btnNext's id is read from ca.torratec.app.R, unlike the two text view ids.
      id = ca.torratec.app.R.id.btnNext;
      UWButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      // The root must be a ScrollView or this cast throws a ClassCastException.
      return new FragmentMigrationAllsetBinding((ScrollView) rootView, UWTextView3, UWTextView4,
          btnNext);
    }
    // getResourceName turns the int id into a readable name; e.g. the message names UWTextView4
    // when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_migration_enter_email layout, rooted at a ScrollView, to three UWTextView
 * children, the btnNext button, the migrationMailField input and the migrationMailInfo InfoView.
 * Callers use an inflate overload, which inflates and then calls bind, or call bind on an existing
 * root. bind resolves the six children by id in field order and constructs the binding only when
 * all are present. A failed lookup ends in a NullPointerException naming the missing id, so a
 * returned binding never carries a null field.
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

import ca.torratec.app.designsystem.view.legacy.InfoView;

import com.fenneto.app.R;
import com.fenneto.app.view.UWButton;
import com.fenneto.app.view.uwform.UWEditTextNew;
import com.fenneto.app.view.uwtext.UWTextView;

public final class FragmentMigrationEnterEmailBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final UWTextView UWTextView3;

  @NonNull
  public final UWTextView UWTextView4;

  @NonNull
  public final UWTextView UWTextView6;

  @NonNull
  public final UWButton btnNext;

  @NonNull
  public final UWEditTextNew migrationMailField;

  @NonNull
  public final InfoView migrationMailInfo;

  private FragmentMigrationEnterEmailBinding(@NonNull ScrollView rootView,
      @NonNull UWTextView UWTextView3, @NonNull UWTextView UWTextView4,
      @NonNull UWTextView UWTextView6, @NonNull UWButton btnNext,
      @NonNull UWEditTextNew migrationMailField, @NonNull InfoView migrationMailInfo) {
    this.rootView = rootView;
    this.UWTextView3 = UWTextView3;
    this.UWTextView4 = UWTextView4;
    this.UWTextView6 = UWTextView6;
    this.btnNext = btnNext;
    this.migrationMailField = migrationMailField;
    this.migrationMailInfo = migrationMailInfo;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMigrationEnterEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMigrationEnterEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so inflate returns the ScrollView root; parent, when non-null, only sets
    // the root's layout params, and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_migration_enter_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMigrationEnterEmailBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path while id still
    // holds the id that failed.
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

      id = R.id.UWTextView6;
      UWTextView UWTextView6 = ViewBindings.findChildViewById(rootView, id);
      if (UWTextView6 == null) {
        break missingId;
      }

      // btnNext is read from ca.torratec.app.R, while the other ids here use the local R.
      id = ca.torratec.app.R.id.btnNext;
      UWButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.migrationMailField;
      // A view with this id of a class other than UWEditTextNew throws a ClassCastException at
      // this assignment.
      UWEditTextNew migrationMailField = ViewBindings.findChildViewById(rootView, id);
      if (migrationMailField == null) {
        break missingId;
      }

      id = R.id.migrationMailInfo;
      // InfoView is imported from ca.torratec.app.designsystem.view.legacy, not from the local
      // view package.
      InfoView migrationMailInfo = ViewBindings.findChildViewById(rootView, id);
      if (migrationMailInfo == null) {
        break missingId;
      }

      // All six views were found; the root must be a ScrollView for this cast.
      return new FragmentMigrationEnterEmailBinding((ScrollView) rootView, UWTextView3, UWTextView4,
          UWTextView6, btnNext, migrationMailField, migrationMailInfo);
    }
    // Example: with the three text views and btnNext present but migrationMailField absent, the
    // message names migrationMailField and migrationMailInfo is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

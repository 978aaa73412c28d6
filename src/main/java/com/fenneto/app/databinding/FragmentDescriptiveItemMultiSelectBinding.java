/*
 * Binds a layout with a save text view, a divider, a list and a title text view under a
 * ConstraintLayout root, keeping each as a final field. Either inflate method passes the inflated
 * root to bind, and bind can also wrap a view that already holds this layout. bind stops at the
 * first missing child and throws NullPointerException naming it, so callers never get a binding
 * with a null view.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneto.app.R;
import com.fenneto.app.view.uwtext.UWTextView;

public final class FragmentDescriptiveItemMultiSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UWTextView btnSave;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final UWTextView toolbarTitle;

  private FragmentDescriptiveItemMultiSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull UWTextView btnSave, @NonNull View divider, @NonNull RecyclerView list,
      @NonNull UWTextView toolbarTitle) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.divider = divider;
    this.list = list;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDescriptiveItemMultiSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDescriptiveItemMultiSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return this layout's root for bind; attachment, if asked, happens
    // next.
    View root = inflater.inflate(R.layout.fragment_descriptive_item_multi_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDescriptiveItemMultiSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ca.torratec.app.R.id.btnSave;
      UWTextView btnSave = ViewBindings.findChildViewById(rootView, ca.torratec.app.R.id.btnSave);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.divider;
      // divider is looked up as a plain View, so any view type with this ID satisfies it.
      View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
      if (divider == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, ca.torratec.app.R.id.list);
      if (list == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.toolbarTitle;
      UWTextView toolbarTitle = ViewBindings.findChildViewById(rootView, ca.torratec.app.R.id.toolbarTitle);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The constructor runs only after all four lookups succeed; the cast needs a
      // ConstraintLayout root.
      return new FragmentDescriptiveItemMultiSelectBinding((ConstraintLayout) rootView, btnSave,
          divider, list, toolbarTitle);
    }
    // id names the first view not found in lookup order, which checks btnSave before divider, list
    // and toolbarTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

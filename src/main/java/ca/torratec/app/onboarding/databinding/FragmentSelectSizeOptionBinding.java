/*
 * Binds the size-option layout, which has a save text view, a divider, a list and a toolbar title
 * under a ConstraintLayout root. inflate builds the tree and hands its root to bind. bind looks up
 * the four ids in order and throws NullPointerException naming the first one not found; otherwise
 * it returns an instance whose final fields never change.
 */
package ca.torratec.app.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.torratec.app.designsystem.view.TorratecMaterialTextView;
import ca.torratec.app.onboarding.R;

/**
 * Holds the size option screen. btnSave is a TorratecMaterialTextView, not a button type, so callers
 * treat it as a text view.
 */
public final class FragmentSelectSizeOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TorratecMaterialTextView btnSave;

  /**
   * Typed as a plain View, so the lookup takes whatever widget carries this id with no cast.
   */
  @NonNull
  public final View divider;

  /**
   * No adapter or layout manager is set here; the holder of the binding supplies both.
   */
  @NonNull
  public final RecyclerView rvProductSize;

  @NonNull
  public final TorratecMaterialTextView toolbarTitle;

  private FragmentSelectSizeOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TorratecMaterialTextView btnSave, @NonNull View divider,
      @NonNull RecyclerView rvProductSize, @NonNull TorratecMaterialTextView toolbarTitle) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.divider = divider;
    this.rvProductSize = rvProductSize;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectSizeOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectSizeOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params, and the view is added afterwards so bind receives
    // the inflated root instead of parent. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_select_size_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectSizeOptionBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order btnSave, divider, rvProductSize, toolbarTitle. For example, if
    // divider is missing, id holds R.id.divider at the break, the last two lookups never run, and
    // the message ends with a name of the form package:id/divider.
    missingId: {
      id = R.id.btnSave;
      TorratecMaterialTextView btnSave = (TorratecMaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.rvProductSize;
      RecyclerView rvProductSize = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvProductSize == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TorratecMaterialTextView toolbarTitle = (TorratecMaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; a root of any other type throws ClassCastException
      // here, once all four children have been found.
      return new FragmentSelectSizeOptionBinding((ConstraintLayout) rootView, btnSave, divider,
          rvProductSize, toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

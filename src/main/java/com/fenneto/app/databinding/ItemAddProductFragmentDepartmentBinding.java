/*
 * Binds the item_add_product_fragment_department layout to typed fields. The layout is a
 * LinearLayout root holding a GridLayout, a SwitchCompat and a LinearLayout that contains it. The
 * inflate overloads inflate the layout and pass the root to bind. bind looks up the three children
 * in order and throws, naming the first missing id, if any is absent.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneto.app.R;

public final class ItemAddProductFragmentDepartmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as android.widget.GridLayout. A view with this id of another class fails with
   * ClassCastException when bind assigns the lookup result.
   */
  @NonNull
  public final GridLayout departmentsContainer;

  @NonNull
  public final SwitchCompat isUnisex;

  /**
   * Found by id among the root's children, so it is a separate view from rootView even though both
   * are LinearLayouts.
   */
  @NonNull
  public final LinearLayout isUnisexContainer;

  private ItemAddProductFragmentDepartmentBinding(@NonNull LinearLayout rootView,
      @NonNull GridLayout departmentsContainer, @NonNull SwitchCompat isUnisex,
      @NonNull LinearLayout isUnisexContainer) {
    this.rootView = rootView;
    this.departmentsContainer = departmentsContainer;
    this.isUnisex = isUnisex;
    this.isUnisexContainer = isUnisexContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddProductFragmentDepartmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddProductFragmentDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done only by the addView below, and only when asked. A true attachToParent
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_add_product_fragment_department, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddProductFragmentDepartmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order is departmentsContainer, isUnisex, isUnisexContainer. For example, if isUnisex and
    // isUnisexContainer were both absent, the exception names isUnisex.
    missingId: {
      id = R.id.departmentsContainer;
      GridLayout departmentsContainer = ViewBindings.findChildViewById(rootView, id);
      if (departmentsContainer == null) {
        break missingId;
      }

      id = R.id.isUnisex;
      SwitchCompat isUnisex = ViewBindings.findChildViewById(rootView, id);
      if (isUnisex == null) {
        break missingId;
      }

      id = R.id.isUnisexContainer;
      LinearLayout isUnisexContainer = ViewBindings.findChildViewById(rootView, id);
      if (isUnisexContainer == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The cast requires the layout's root to be a
      // LinearLayout.
      return new ItemAddProductFragmentDepartmentBinding((LinearLayout) rootView,
          departmentsContainer, isUnisex, isUnisexContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

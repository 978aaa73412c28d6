/*
 * Gives typed access to the favorites screen views: the floating action button, the plain button,
 * the product list and the tooltip parts. The inflate overloads inflate the layout and hand its
 * root to bind. bind resolves the six children in a fixed order and either builds the binding or
 * throws naming the first missing id. The fields are final and set once in the private
 * constructor.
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
import com.fenneto.app.view.ProductList;
import com.fenneto.app.view.UWButton;
import com.fenneto.app.view.UWIconicsFloatingActionButton;

public final class FragmentTodoFavoritesBinding implements ViewBinding {
  /**
   * Root of the layout, cast to RelativeLayout by bind; returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final UWIconicsFloatingActionButton actionButton;

  @NonNull
  public final UWButton button;

  @NonNull
  public final ProductList productList;

  @NonNull
  public final IconicsImageView tooltipArrow;

  @NonNull
  public final RelativeLayout tooltipContainer;

  @NonNull
  public final RelativeLayout tooltipTextContainer;

  /**
   * tooltipContainer and tooltipTextContainer share the RelativeLayout type, so swapping them here
   * or at the call in bind compiles but binds the wrong containers.
   */
  private FragmentTodoFavoritesBinding(@NonNull RelativeLayout rootView,
      @NonNull UWIconicsFloatingActionButton actionButton, @NonNull UWButton button,
      @NonNull ProductList productList, @NonNull IconicsImageView tooltipArrow,
      @NonNull RelativeLayout tooltipContainer, @NonNull RelativeLayout tooltipTextContainer) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.button = button;
    this.productList = productList;
    this.tooltipArrow = tooltipArrow;
    this.tooltipContainer = tooltipContainer;
    this.tooltipTextContainer = tooltipTextContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTodoFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves root layout parameters unapplied and the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTodoFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters. attachToParent true requires a non-null
    // parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_todo_favorites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each found view is assigned to its declared class, so a view of another class under the id
   * raises ClassCastException at that lookup.
   */
  @NonNull
  public static FragmentTodoFavoritesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // Example: if actionButton, button and productList are found but tooltip_arrow is not, the
      // exit leaves id at tooltip_arrow, so that name is reported and both containers go
      // unchecked.
      id = R.id.actionButton;
      UWIconicsFloatingActionButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = com.facebook.R.id.button;
      UWButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.productList;
      ProductList productList = ViewBindings.findChildViewById(rootView, id);
      if (productList == null) {
        break missingId;
      }

      id = R.id.tooltip_arrow;
      IconicsImageView tooltipArrow = ViewBindings.findChildViewById(rootView, id);
      if (tooltipArrow == null) {
        break missingId;
      }

      id = R.id.tooltip_container;
      RelativeLayout tooltipContainer = ViewBindings.findChildViewById(rootView, id);
      if (tooltipContainer == null) {
        break missingId;
      }

      id = R.id.tooltip_text_container;
      RelativeLayout tooltipTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (tooltipTextContainer == null) {
        break missingId;
      }

      // Runs only when all six lookups succeed. A root that is not a RelativeLayout throws
      // ClassCastException here.
      return new FragmentTodoFavoritesBinding((RelativeLayout) rootView, actionButton, button,
          productList, tooltipArrow, tooltipContainer, tooltipTextContainer);
    }
    // getResourceName formats the id as package:type/name for the message, and throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

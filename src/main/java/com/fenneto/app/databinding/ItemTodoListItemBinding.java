package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneto.app.R;
import com.fenneto.app.view.uwtext.UWTextView;

public final class ItemTodoListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  /**
   * Same object as rootView, because bind casts the root view itself rather than searching for a
   * child.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final UWTextView titleLabel;

  private ItemTodoListItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull ConstraintLayout root, @NonNull UWTextView titleLabel) {
    this.rootView = rootView;
    this.icon = icon;
    this.root = root;
    this.titleLabel = titleLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTodoListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: there is no parent, so the layout gets no parent-specific layout params
    // and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTodoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout params that suit that parent. Passing false
    // keeps the view detached, so the addView below is the only place it can be attached. parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_todo_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTodoListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that failed. For
    // example, if icon is found but titleLabel is not, the message names titleLabel.
    missingId: {
      id = com.facebook.R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // This is not a lookup: the root is cast in place, and a root of any other type throws
      // ClassCastException.
      ConstraintLayout clickWrapper = (ConstraintLayout) rootView;

      id = ca.torratec.app.R.id.titleLabel;
      UWTextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      return new ItemTodoListItemBinding((ConstraintLayout) rootView, icon, clickWrapper,
          titleLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the tab bar and recycler list of the to-do layout. inflate builds the
 * layout and passes its root to bind. bind finds both children in order and either returns the
 * binding or throws naming the first missing id.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneto.app.R;
import com.fenneto.app.view.TabBar;

public final class FragmentTodoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabBar menuToolbar;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentTodoBinding(@NonNull LinearLayout rootView, @NonNull TabBar menuToolbar,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.menuToolbar = menuToolbar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTodoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout parameters are not applied and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTodoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching happens below, and a true flag
    // with a null parent throws NullPointerException in addView.
    View root = inflater.inflate(R.layout.fragment_todo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTodoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // Example: if menu_toolbar is missing, the block exits with its id still in id, recyclerView
      // is never looked up, and menu_toolbar is the name reported.
      id = R.id.menu_toolbar;
      TabBar menuToolbar = ViewBindings.findChildViewById(rootView, id);
      if (menuToolbar == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new FragmentTodoBinding((LinearLayout) rootView, menuToolbar, recyclerView);
    }
    // Unknown ids make getResourceName throw Resources.NotFoundException instead of the
    // NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the floating action button and the list view of the follow layout. inflate
 * builds the layout and passes its root to bind. bind checks both children in order and returns
 * the binding only when both exist; otherwise it throws, naming the missing id.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneto.app.R;
import com.fenneto.app.view.UWIconicsFloatingActionButton;

public final class FragmentTodoFollowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final UWIconicsFloatingActionButton actionButton;

  @NonNull
  public final ListView listView;

  private FragmentTodoFollowBinding(@NonNull RelativeLayout rootView,
      @NonNull UWIconicsFloatingActionButton actionButton, @NonNull ListView listView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.listView = listView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTodoFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root element's layout parameters are not applied and the view is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTodoFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching is done below, and a true flag
    // with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_todo_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTodoFollowBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // Example: if actionButton is absent, the block exits with id still set to it, listView is
      // never searched, and actionButton is the id in the message.
      id = R.id.actionButton;
      UWIconicsFloatingActionButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // Reached only when both views are found. A non-RelativeLayout root throws
      // ClassCastException at this cast.
      return new FragmentTodoFollowBinding((RelativeLayout) rootView, actionButton, listView);
    }
    // An id these resources do not know makes getResourceName throw Resources.NotFoundException
    // before the message is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a layout rooted in a RelativeLayout that holds a list, a text view and a progress bar,
 * keeping each as a final field. Inflate passes the root to bind, which looks up each child in
 * order and fails with NullPointerException naming the first one missing.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneto.app.R;
import com.fenneto.app.view.UWListView;
import com.fenneto.app.view.uwtext.UWTextView;

public final class FragmentConversationsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final UWTextView empty;

  @NonNull
  public final UWListView listView;

  @NonNull
  public final ProgressBar loading;

  private FragmentConversationsBinding(@NonNull RelativeLayout rootView,
      @NonNull UWTextView empty, @NonNull UWListView listView, @NonNull ProgressBar loading) {
    this.rootView = rootView;
    this.empty = empty;
    this.listView = listView;
    this.loading = loading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConversationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached; add getRoot to a container before it can show.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConversationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_conversations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConversationsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This ID comes from the platform's own resources, not the app's, so the layout must use it
      // for the text view or binding fails here.
      id = android.R.id.empty;
      UWTextView empty = ViewBindings.findChildViewById(rootView, android.R.id.empty);
      if (empty == null) {
        break missingId;
      }

      id = R.id.listView;
      UWListView listView = ViewBindings.findChildViewById(rootView, R.id.listView);
      if (listView == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, R.id.loading);
      if (loading == null) {
        break missingId;
      }

      // All three lookups succeeded; the root cast still needs a RelativeLayout.
      return new FragmentConversationsBinding((RelativeLayout) rootView, empty, listView, loading);
    }
    // getResourceName also resolves platform IDs, so a missing empty view is reported under the
    // platform package's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

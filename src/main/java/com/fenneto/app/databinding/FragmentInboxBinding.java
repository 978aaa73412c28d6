/*
 * Binds the fragment_inbox layout, whose root is a LinearLayout, to its menuToolbar TabBar and
 * pager ViewPager fields. inflate inflates the layout and calls bind, and bind finds both children
 * by id and throws if either is absent, so a returned binding never holds a null view.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.fenneto.app.R;
import com.fenneto.app.view.TabBar;

public final class FragmentInboxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabBar menuToolbar;

  @NonNull
  public final ViewPager pager;

  private FragmentInboxBinding(@NonNull LinearLayout rootView, @NonNull TabBar menuToolbar,
      @NonNull ViewPager pager) {
    this.rootView = rootView;
    this.menuToolbar = menuToolbar;
    this.pager = pager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInboxBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the value passed to bind is the LinearLayout root, not parent; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_inbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInboxBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run menuToolbar then pager; the first one not found breaks out of the block and only
    // its id is reported.
    missingId: {
      id = R.id.menu_toolbar;
      TabBar menuToolbar = ViewBindings.findChildViewById(rootView, id);
      if (menuToolbar == null) {
        break missingId;
      }

      // pager's id comes from ca.torratec.app.R rather than the local R.
      id = ca.torratec.app.R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with a ClassCastException.
      return new FragmentInboxBinding((LinearLayout) rootView, menuToolbar, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

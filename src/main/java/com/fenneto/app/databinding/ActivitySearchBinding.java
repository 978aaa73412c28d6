/*
 * Binds the search screen: a root CoordinatorLayout with a search input flanked by search and
 * clear icons, a navigation button, and a tab layout above a view pager. inflate creates the tree
 * from the activity_search layout and passes it to bind. bind finds all six children by id in a
 * fixed order. The result is either a binding with every field non-null or a NullPointerException
 * naming the first view it could not find.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.fenneto.app.R;
import com.fenneto.app.view.UWTabLayout;
import com.fenneto.app.view.uwtext.UWEditText;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final ImageView navigationButton;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final UWEditText searchInput;

  @NonNull
  public final UWTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private ActivitySearchBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView clearIcon,
                                @NonNull ImageView navigationButton, @NonNull ImageView searchIcon,
                                @NonNull UWEditText searchInput, @NonNull UWTabLayout tabLayout,
                                @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.clearIcon = clearIcon;
    this.navigationButton = navigationButton;
    this.searchIcon = searchIcon;
    this.searchInput = searchInput;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to the explicit addView below, so passing attachToParent true with a
    // null parent fails there.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first, so leaving the block by break keeps the id of the first
    // missing view. The order is clearIcon, navigationButton, searchIcon, searchInput, tabLayout,
    // viewPager; if tabLayout is missing, only viewPager goes unchecked.
    missingId: {
      id = ca.torratec.app.R.id.clearIcon;
      ImageView clearIcon = ViewBindings.findChildViewById(rootView, id);
      if (clearIcon == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.navigationButton;
      ImageView navigationButton = ViewBindings.findChildViewById(rootView, id);
      if (navigationButton == null) {
        break missingId;
      }

      // Unlike the other five ids, this one is taken from the app's own R class; the layout must
      // define its search icon with that id for the lookup to succeed.
      id = R.id.searchIcon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.searchInput;
      UWEditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.tabLayout;
      UWTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all six lookups return views; the cast requires the root to be a
      // CoordinatorLayout.
      return new ActivitySearchBinding((CoordinatorLayout) rootView, clearIcon, navigationButton,
          searchIcon, searchInput, tabLayout, viewPager);
    }
    // Converts the id left by the failing step into a resource name so the message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

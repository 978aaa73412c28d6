/*
 * Binds a layout whose root is itself the only bound view, a ListView. inflate builds it from
 * fragment_smart_search_results and bind wraps it without any child lookup, so rootView and
 * listView are always the same object.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenneto.app.R;

public final class FragmentSmartSearchResultsBinding implements ViewBinding {
  @NonNull
  private final ListView rootView;

  /**
   * The same object as rootView; it is exposed under its layout name so callers do not need
   * getRoot plus a cast.
   */
  @NonNull
  public final ListView listView;

  private FragmentSmartSearchResultsBinding(@NonNull ListView rootView, @NonNull ListView listView) {
    this.rootView = rootView;
    this.listView = listView;
  }

  @Override
  @NonNull
  public ListView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSmartSearchResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmartSearchResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_smart_search_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSmartSearchResultsBinding bind(@NonNull View rootView) {
    // Explicit check, because this bind does no child lookup that would otherwise fail on a null
    // root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root serves as the list itself; a root that is not a ListView throws ClassCastException
    // here.
    ListView listView = (ListView) rootView;

    return new FragmentSmartSearchResultsBinding((ListView) rootView, listView);
  }
}

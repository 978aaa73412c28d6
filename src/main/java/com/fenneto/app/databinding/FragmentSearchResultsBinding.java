/*
 * Binds the fragment_search_results layout, whose root view is itself the RecyclerView. No child
 * lookup is done, so bind cannot report a missing view.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenneto.app.R;

import java.util.Objects;

public final class FragmentSearchResultsBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Same object as rootView, so getRoot and this field return the one RecyclerView.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private FragmentSearchResultsBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflate, with parent used only for layout params. attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_search_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchResultsBinding bind(@NonNull View rootView) {
    // Throws NullPointerException with the message rootView before the casts. A root that is not a
    // RecyclerView throws ClassCastException on the next line.
    Objects.requireNonNull(rootView, "rootView");
    RecyclerView recyclerView = (RecyclerView) rootView;
    return new FragmentSearchResultsBinding((RecyclerView) rootView, recyclerView);
  }
}

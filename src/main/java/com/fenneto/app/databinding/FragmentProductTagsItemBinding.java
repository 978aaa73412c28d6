/*
 * Binds the tags-item layout: a linear root holding an expandable description, its container and a
 * RecyclerView. The inflate overloads create the tree and delegate to bind, which resolves the
 * three children by id in order and throws on the first one missing. The RecyclerView is only
 * exposed here; this class sets no adapter or layout manager on it.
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
import com.fenneto.app.view.uwtext.UWExpandableTextView;

public final class FragmentProductTagsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UWExpandableTextView description;

  @NonNull
  public final LinearLayout descriptionContainer;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentProductTagsItemBinding(@NonNull LinearLayout rootView,
      @NonNull UWExpandableTextView description, @NonNull LinearLayout descriptionContainer,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.description = description;
    this.descriptionContainer = descriptionContainer;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductTagsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductTagsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_product_tags_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductTagsItemBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups go description, descriptionContainer, recyclerView, and whichever returns null first
    // jumps past the constructor call. Because ViewBindings.findChildViewById searches every
    // descendant of the root's children, a view is found even when it is nested inside another
    // child such as descriptionContainer.
    missingId: {
      id = ca.torratec.app.R.id.description;
      UWExpandableTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.descriptionContainer;
      LinearLayout descriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (descriptionContainer == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentProductTagsItemBinding((LinearLayout) rootView, description,
          descriptionContainer, recyclerView);
    }
    // Resources.getResourceName throws Resources.NotFoundException if the id has no resource name,
    // which would then replace the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

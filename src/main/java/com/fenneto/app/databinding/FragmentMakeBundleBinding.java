/*
 * Binds the fragment_make_bundle layout, rooted at a ConstraintLayout, to its btnPrimaryAction
 * button, productList, a plain View named separatorBottom and the tvLearnMore and tvTotalCount
 * text views. inflate inflates the layout and delegates to bind. bind resolves the five children
 * by id in field order and either builds the binding or throws a NullPointerException naming the
 * first missing id.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneto.app.R;
import com.fenneto.app.view.GraphQLProductList;
import com.fenneto.app.view.UWButton;
import com.fenneto.app.view.uwtext.UWTextView;

public final class FragmentMakeBundleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UWButton btnPrimaryAction;

  @NonNull
  public final GraphQLProductList productList;

  @NonNull
  public final View separatorBottom;

  @NonNull
  public final UWTextView tvLearnMore;

  @NonNull
  public final UWTextView tvTotalCount;

  private FragmentMakeBundleBinding(@NonNull ConstraintLayout rootView,
      @NonNull UWButton btnPrimaryAction, @NonNull GraphQLProductList productList,
      @NonNull View separatorBottom, @NonNull UWTextView tvLearnMore,
      @NonNull UWTextView tvTotalCount) {
    this.rootView = rootView;
    this.btnPrimaryAction = btnPrimaryAction;
    this.productList = productList;
    this.separatorBottom = separatorBottom;
    this.tvLearnMore = tvLearnMore;
    this.tvTotalCount = tvTotalCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMakeBundleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMakeBundleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the ConstraintLayout root; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_make_bundle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMakeBundleBinding bind(@NonNull View rootView) {
    int id;
    // A break from any lookup leaves id at the failed id and skips the constructor call.
    missingId: {
      id = ca.torratec.app.R.id.btnPrimaryAction;
      UWButton btnPrimaryAction = ViewBindings.findChildViewById(rootView, id);
      if (btnPrimaryAction == null) {
        break missingId;
      }

      // Ids alternate between namespaces here: productList and tvTotalCount use the local R, the
      // other three use ca.torratec.app.R, and each must exist in the inflated layout.
      id = R.id.productList;
      GraphQLProductList productList = ViewBindings.findChildViewById(rootView, id);
      if (productList == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.separatorBottom;
      // separatorBottom is typed as View, so any view class with this id is accepted.
      View separatorBottom = ViewBindings.findChildViewById(rootView, id);
      if (separatorBottom == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.tvLearnMore;
      UWTextView tvLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnMore == null) {
        break missingId;
      }

      id = R.id.tvTotalCount;
      UWTextView tvTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCount == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; any other root type fails with a ClassCastException.
      return new FragmentMakeBundleBinding((ConstraintLayout) rootView, btnPrimaryAction, productList,
          separatorBottom, tvLearnMore, tvTotalCount);
    }
    // Example: a layout lacking productList passes btnPrimaryAction, then the message reports
    // productList's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

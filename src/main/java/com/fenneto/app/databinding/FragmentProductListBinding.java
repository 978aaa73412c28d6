/*
 * Wraps the fragment_product_list layout, whose root is a ProductList view. rootView and
 * productList are the same object, so bind needs no child lookups; inflate builds the tree and
 * passes it to bind.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenneto.app.R;
import com.fenneto.app.view.ProductList;

public final class FragmentProductListBinding implements ViewBinding {
  @NonNull
  private final ProductList rootView;

  @NonNull
  public final ProductList productList;

  private FragmentProductListBinding(@NonNull ProductList rootView,
      @NonNull ProductList productList) {
    this.rootView = rootView;
    this.productList = productList;
  }

  @Override
  @NonNull
  public ProductList getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductListBinding bind(@NonNull View rootView) {
    // A null root fails here with a message naming the argument. A root of another type fails at
    // the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ProductList productList = (ProductList) rootView;

    return new FragmentProductListBinding((ProductList) rootView, productList);
  }
}

/*
 * Binds the reactivate-product layout: a relative-layout root with a floating action button and a
 * ProductList view, exposed as final fields. Both inflate overloads end in bind, which looks up
 * the two children by id and either returns the filled binding or throws a NullPointerException
 * naming the first id it could not find.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.getbase.floatingactionbutton.FloatingActionButton;
import com.fenneto.app.R;
import com.fenneto.app.view.ProductList;

public final class FragmentReactivateProductBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton nextButton;

  @NonNull
  public final ProductList productList;

  private FragmentReactivateProductBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton nextButton, @NonNull ProductList productList) {
    this.rootView = rootView;
    this.nextButton = nextButton;
    this.productList = productList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReactivateProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReactivateProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params for the root; attaching is left to the check below.
    View root = inflater.inflate(R.layout.fragment_reactivate_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReactivateProductBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so a missing one can be named in the error.
    int id;
    // Both ids come from this app's own R class; a null from either lookup breaks out with id set
    // to that child's resource id.
    missingId: {
      id = R.id.nextButton;
      FloatingActionButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.productList;
      ProductList productList = ViewBindings.findChildViewById(rootView, id);
      if (productList == null) {
        break missingId;
      }

      return new FragmentReactivateProductBinding((RelativeLayout) rootView, nextButton,
          productList);
    }
    // Reached only after a break, so id always holds an id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references for the fragment_cart_address_kt layout: a RelativeLayout root with a
 * RecyclerView and a ContentLoadingProgressBar. It matches FragmentCartAddressBinding field for
 * field but inflates a different layout resource. inflate builds the tree, attaches it only when
 * asked, and passes the root to bind. bind returns a binding only when both children are found.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneto.app.R;

public final class FragmentCartAddressKtBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView adddressRecyclerView;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  private FragmentCartAddressKtBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView adddressRecyclerView, @NonNull ContentLoadingProgressBar progressBar) {
    this.rootView = rootView;
    this.adddressRecyclerView = adddressRecyclerView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCartAddressKtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCartAddressKtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating this resource instead of fragment_cart_address is the only difference from
    // FragmentCartAddressBinding's inflate. The two are still separate classes, so one cannot be
    // used where the other is declared.
    View root = inflater.inflate(R.layout.fragment_cart_address_kt, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCartAddressKtBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = ca.torratec.app.R.id.adddressRecyclerView;
      RecyclerView adddressRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (adddressRecyclerView == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.progressBar;
      // As in the other bindings, a missing progressBar is reached only after adddressRecyclerView
      // was found, so id here names progressBar.
      ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new FragmentCartAddressKtBinding((RelativeLayout) rootView, adddressRecyclerView,
          progressBar);
    }
    // The resulting message is "Missing required view with ID:" followed by the package-qualified
    // resource name; for example, it ends in id/progressBar if that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the price dialog layout, exposing the txtPriceFrom and txtPriceTo UWTextInputLayout fields
 * under a LinearLayout root. Every inflation path ends in bind, which must find both children
 * before the private constructor runs. If either child is missing, bind throws an exception naming
 * its resource.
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

import com.fenneto.app.R;
import com.fenneto.app.view.UWTextInputLayout;

public final class DialogPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UWTextInputLayout txtPriceFrom;

  @NonNull
  public final UWTextInputLayout txtPriceTo;

  private DialogPriceBinding(@NonNull LinearLayout rootView,
      @NonNull UWTextInputLayout txtPriceFrom, @NonNull UWTextInputLayout txtPriceTo) {
    this.rootView = rootView;
    this.txtPriceFrom = txtPriceFrom;
    this.txtPriceTo = txtPriceTo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given it only shapes the root's layout params here; attaching follows
    // separately. Passing attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.dialog_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPriceBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup. If txt_price_from is found but txt_price_to is not, the break
    // leaves id at txt_price_to, and that name appears in the message.
    missingId: {
      id = R.id.txt_price_from;
      UWTextInputLayout txtPriceFrom = ViewBindings.findChildViewById(rootView, id);
      if (txtPriceFrom == null) {
        break missingId;
      }

      id = R.id.txt_price_to;
      UWTextInputLayout txtPriceTo = ViewBindings.findChildViewById(rootView, id);
      if (txtPriceTo == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a LinearLayout.
      return new DialogPriceBinding((LinearLayout) rootView, txtPriceFrom, txtPriceTo);
    }
    // getResourceName renders the id as package:type/name for the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

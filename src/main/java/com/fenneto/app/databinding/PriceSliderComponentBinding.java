/*
 * Binds the price_slider_component layout. inflate builds the tree, and bind pulls out two
 * EditText fields, a MultiSlider from the apptik widget library and a UWTextView, then wraps them
 * with the ConstraintLayout root. All lookups and checks happen in bind. Both inflate overloads
 * and any caller passing an existing tree therefore get the same guarantee: bind returns a binding
 * with all four fields non-null, or it throws.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneto.app.R;
import com.fenneto.app.view.uwtext.UWTextView;

import io.apptik.widget.MultiSlider;

public final class PriceSliderComponentBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to ConstraintLayout, so the layout's top
   * element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edMaxPrice;

  @NonNull
  public final EditText edMinPrice;

  @NonNull
  public final MultiSlider priceRangeSlider;

  @NonNull
  public final UWTextView sssPriceLabel;

  private PriceSliderComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edMaxPrice, @NonNull EditText edMinPrice,
      @NonNull MultiSlider priceRangeSlider, @NonNull UWTextView sssPriceLabel) {
    this.rootView = rootView;
    this.edMaxPrice = edMaxPrice;
    this.edMinPrice = edMinPrice;
    this.priceRangeSlider = priceRangeSlider;
    this.sssPriceLabel = sssPriceLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PriceSliderComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PriceSliderComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params without the root being attached. The manual addView below
    // runs only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.price_slider_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PriceSliderComponentBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // The four lookups run in the order below and stop at the first null. For example, with
    // edMinPrice missing, the message names edMinPrice even if the slider is also missing, because
    // that lookup never runs.
    missingId: {
      id = ca.torratec.app.R.id.edMaxPrice;
      EditText edMaxPrice = ViewBindings.findChildViewById(rootView, id);
      if (edMaxPrice == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.edMinPrice;
      EditText edMinPrice = ViewBindings.findChildViewById(rootView, id);
      if (edMinPrice == null) {
        break missingId;
      }

      id = ca.torratec.app.R.id.priceRangeSlider;
      // The found view is assigned to a MultiSlider variable. A view of another class under this
      // id therefore fails with ClassCastException rather than the missing-view message.
      MultiSlider priceRangeSlider = ViewBindings.findChildViewById(rootView, id);
      if (priceRangeSlider == null) {
        break missingId;
      }

      id = R.id.sssPriceLabel;
      UWTextView sssPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (sssPriceLabel == null) {
        break missingId;
      }

      // The root cast comes last, so a wrong root class is reported only when every child was
      // found.
      return new PriceSliderComponentBinding((ConstraintLayout) rootView, edMaxPrice, edMinPrice,
          priceRangeSlider, sssPriceLabel);
    }
    // Builds the message from the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

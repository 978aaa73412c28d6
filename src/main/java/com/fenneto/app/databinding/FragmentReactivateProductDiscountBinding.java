/*
 * Binds the reactivate-product discount layout: a scroll-view root holding a radio group, three
 * radio buttons, a text view and a next button. The inflate overloads create the tree and pass it
 * to bind, which resolves all six children by id, in field order, before building the binding. The
 * radio group and the buttons are exposed as separate fields, and the binding attaches no
 * listeners and keeps no state beyond these references.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneto.app.R;
import com.fenneto.app.view.UWButton;
import com.fenneto.app.view.uwtext.UWTextView;

public final class FragmentReactivateProductDiscountBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * The three radio buttons are bound individually by id; this class does not check that they sit
   * inside radioGroup.
   */
  @NonNull
  public final AppCompatRadioButton discount10Percent;

  @NonNull
  public final AppCompatRadioButton discount25Percent;

  @NonNull
  public final UWTextView discountText;

  /**
   * Shares the id nextButton with FragmentReactivateProductBinding but is typed UWButton here,
   * because each binding casts to the class its own layout declares.
   */
  @NonNull
  public final UWButton nextButton;

  @NonNull
  public final AppCompatRadioButton noDiscount;

  @NonNull
  public final RadioGroup radioGroup;

  private FragmentReactivateProductDiscountBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatRadioButton discount10Percent,
      @NonNull AppCompatRadioButton discount25Percent, @NonNull UWTextView discountText,
      @NonNull UWButton nextButton, @NonNull AppCompatRadioButton noDiscount,
      @NonNull RadioGroup radioGroup) {
    this.rootView = rootView;
    this.discount10Percent = discount10Percent;
    this.discount25Percent = discount25Percent;
    this.discountText = discountText;
    this.nextButton = nextButton;
    this.noDiscount = noDiscount;
    this.radioGroup = radioGroup;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReactivateProductDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReactivateProductDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_reactivate_product_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReactivateProductDiscountBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so a missing one can be named in the error.
    int id;
    // Six lookups run in field order, and the first null breaks out; for example, a layout lacking
    // only radioGroup passes the five earlier checks and reports the radioGroup id.
    missingId: {
      id = R.id.discount_10_percent;
      AppCompatRadioButton discount10Percent = ViewBindings.findChildViewById(rootView, id);
      if (discount10Percent == null) {
        break missingId;
      }

      id = R.id.discount_25_percent;
      AppCompatRadioButton discount25Percent = ViewBindings.findChildViewById(rootView, id);
      if (discount25Percent == null) {
        break missingId;
      }

      id = R.id.discount_text;
      UWTextView discountText = ViewBindings.findChildViewById(rootView, id);
      if (discountText == null) {
        break missingId;
      }

      id = R.id.nextButton;
      UWButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.no_discount;
      AppCompatRadioButton noDiscount = ViewBindings.findChildViewById(rootView, id);
      if (noDiscount == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      // The ScrollView cast happens only after every lookup succeeds, so a wrong root type
      // surfaces as ClassCastException rather than a missing-view error.
      return new FragmentReactivateProductDiscountBinding((ScrollView) rootView, discount10Percent,
          discount25Percent, discountText, nextButton, noDiscount, radioGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

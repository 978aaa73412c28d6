/*
 * Binds the tutorial_payment_methods layout, a LinearLayout with six ImageView children exposed as
 * paymentMethod0 through paymentMethod5. Both inflate overloads end in bind, which finds the six
 * images by their numbered ids. The binding is built only when all six exist. Each field suffix
 * matches its id suffix; for example, payment_method_3 fills paymentMethod3.
 */
package com.fenneto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneto.app.R;

public final class TutorialPaymentMethodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the view with id payment_method_0; the other five fields follow the same pattern with
   * their own numbers.
   */
  @NonNull
  public final ImageView paymentMethod0;

  @NonNull
  public final ImageView paymentMethod1;

  @NonNull
  public final ImageView paymentMethod2;

  @NonNull
  public final ImageView paymentMethod3;

  @NonNull
  public final ImageView paymentMethod4;

  @NonNull
  public final ImageView paymentMethod5;

  private TutorialPaymentMethodsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView paymentMethod0, @NonNull ImageView paymentMethod1,
      @NonNull ImageView paymentMethod2, @NonNull ImageView paymentMethod3,
      @NonNull ImageView paymentMethod4, @NonNull ImageView paymentMethod5) {
    this.rootView = rootView;
    this.paymentMethod0 = paymentMethod0;
    this.paymentMethod1 = paymentMethod1;
    this.paymentMethod2 = paymentMethod2;
    this.paymentMethod3 = paymentMethod3;
    this.paymentMethod4 = paymentMethod4;
    this.paymentMethod5 = paymentMethod5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TutorialPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TutorialPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attaching happens below and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.tutorial_payment_methods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TutorialPaymentMethodsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go from 0 to 5 and stop at the first null. If payment_method_0 through
    // payment_method_2 exist but payment_method_3 does not, id holds the payment_method_3 id and
    // payment_method_4 and payment_method_5 are never searched.
    missingId: {
      id = R.id.payment_method_0;
      ImageView paymentMethod0 = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethod0 == null) {
        break missingId;
      }

      id = R.id.payment_method_1;
      ImageView paymentMethod1 = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethod1 == null) {
        break missingId;
      }

      id = R.id.payment_method_2;
      ImageView paymentMethod2 = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethod2 == null) {
        break missingId;
      }

      id = R.id.payment_method_3;
      ImageView paymentMethod3 = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethod3 == null) {
        break missingId;
      }

      id = R.id.payment_method_4;
      ImageView paymentMethod4 = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethod4 == null) {
        break missingId;
      }

      id = R.id.payment_method_5;
      ImageView paymentMethod5 = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethod5 == null) {
        break missingId;
      }

      // All six images were found at this point; the LinearLayout cast is the last check that can
      // fail.
      return new TutorialPaymentMethodsBinding((LinearLayout) rootView, paymentMethod0,
          paymentMethod1, paymentMethod2, paymentMethod3, paymentMethod4, paymentMethod5);
    }
    // Resolves the first missing id to its resource name, so the exception points to a view in the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Lets the activity component inject CheckoutPaymentActivity: Hilt_CheckoutPaymentActivity casts
 * its component to this interface and calls injectCheckoutPaymentActivity with itself.
 */
package com.fenneto.app.activities.checkoutpayment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CheckoutPaymentActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CheckoutPaymentActivity_GeneratedInjector {
  void injectCheckoutPaymentActivity(CheckoutPaymentActivity checkoutPaymentActivity);
}

package com.fenneto.app.activities.checkoutpayment;

import com.fenneto.app.fragment.statefragment.StateActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for CheckoutPaymentActivity: the inherited base injects once a context is available and
 * this override injects the activity's own type.
 */
public abstract class Hilt_CheckoutPaymentActivity extends StateActivity<State> {
  private boolean injected = false;

  Hilt_CheckoutPaymentActivity() {
    super();
  }

  @Override
  protected void inject() {
    // The flag limits injection to one run, even if inject() is called again.
    if (!injected) {
      injected = true;
      ((CheckoutPaymentActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
          .generatedComponent()).injectCheckoutPaymentActivity((CheckoutPaymentActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}

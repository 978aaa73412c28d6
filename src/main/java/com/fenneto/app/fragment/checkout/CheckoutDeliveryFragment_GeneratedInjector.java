/*
 * Hook a generated component implements to fill CheckoutDeliveryFragment's fields.
 */
package com.fenneto.app.fragment.checkout;

public interface CheckoutDeliveryFragment_GeneratedInjector {
    void injectCheckoutDeliveryFragment( CheckoutDeliveryFragment checkoutDeliveryFragment);
}

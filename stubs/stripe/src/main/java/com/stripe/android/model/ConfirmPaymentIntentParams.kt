// Stand-in for Stripe (com.stripe.android.model): a request to pay a PaymentIntent with a card.
package com.stripe.android.model

data class ConfirmPaymentIntentParams(
    val paymentMethodCreateParams: PaymentMethodCreateParams,
    val clientSecret: String
) {
    companion object {
        @JvmStatic
        fun createWithPaymentMethodCreateParams(
            paymentMethodCreateParams: PaymentMethodCreateParams,
            clientSecret: String
        ) = ConfirmPaymentIntentParams(paymentMethodCreateParams, clientSecret)
    }
}

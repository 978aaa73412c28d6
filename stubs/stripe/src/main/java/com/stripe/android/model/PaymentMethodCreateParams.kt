// Stand-in for Stripe (com.stripe.android.model): the card a payment method is made from.
package com.stripe.android.model

data class PaymentMethodCreateParams(
    val number: String,
    val expiryMonth: Int,
    val expiryYear: Int,
    val cvc: String,
    val postalCode: String?
)

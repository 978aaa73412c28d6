// Stand-in for Stripe (com.stripe.android.payments.paymentlauncher): how a payment ended.
package com.stripe.android.payments.paymentlauncher

sealed class PaymentResult {
    object Completed : PaymentResult()
    object Canceled : PaymentResult()
    data class Failed(val throwable: Throwable) : PaymentResult()
}

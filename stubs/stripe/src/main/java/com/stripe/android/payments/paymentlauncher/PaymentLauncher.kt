// Stand-in for Stripe (com.stripe.android.payments.paymentlauncher): confirms payments. This is a
// billing stand-in with no payment service behind it, so every payment ends unpaid (Failed).
package com.stripe.android.payments.paymentlauncher

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import com.stripe.android.model.ConfirmPaymentIntentParams

interface PaymentLauncher {
    fun confirm(params: ConfirmPaymentIntentParams)

    companion object {
        @JvmStatic
        fun create(
            fragment: Fragment,
            publishableKey: String,
            stripeAccountId: String? = null,
            callback: (PaymentResult) -> Unit
        ): PaymentLauncher = object : PaymentLauncher {
            override fun confirm(params: ConfirmPaymentIntentParams) {
                Handler(Looper.getMainLooper()).post {
                    callback(PaymentResult.Failed(IllegalStateException("Payments are not available: the payment was not made")))
                }
            }
        }
    }
}

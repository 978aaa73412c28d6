// Stand-in for Stripe (com.stripe.android): the keys payments are made with. A billing stand-in:
// no payment service is reached in this build.
package com.stripe.android

import android.content.Context

class PaymentConfiguration(val publishableKey: String, val stripeAccountId: String? = null) {
    companion object {
        private const val PREFS = "PaymentConfiguration"

        @JvmStatic
        @JvmOverloads
        fun init(context: Context, publishableKey: String, stripeAccountId: String? = null) {
            context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putString("key_publishable_key", publishableKey)
                .putString("key_account_id", stripeAccountId)
                .apply()
        }

        /** The keys given to init; an empty key when none were given. */
        @JvmStatic
        fun getInstance(context: Context): PaymentConfiguration {
            val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
            return PaymentConfiguration(
                prefs.getString("key_publishable_key", null) ?: "",
                prefs.getString("key_account_id", null)
            )
        }
    }
}

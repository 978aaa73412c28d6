/*
 * Chooses the activity shown after a payment from a result string given at construction, and
 * ignores the URL entirely.
 */
package com.fenneto.app.navigation.pathhandlers

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.fenneto.app.activities.paymentfailure.PaymentFailureActivity
import com.fenneto.app.activities.paymentsuccess.PaymentSuccessActivity
import com.fenneto.app.navigation.BasePathHandler

class PaymentHandler(private val result: String?) : BasePathHandler() {
    /**
     * Only the exact strings failed and success open a screen; null or any other value, including
     * Failed, returns null, so callers must handle a missing intent.
     */
    override fun getIntent(context: Context, url: Uri): Intent? {
        if (result == "failed") {
            return Intent(context, PaymentFailureActivity::class.java)
        }
        if (result == "success") {
            return Intent(context, PaymentSuccessActivity::class.java)
        }
        return null
    }
}

/*
 * Implements PathHandler directly instead of extending BasePathHandler, yet still builds its link
 * from BasePathHandler.builder.
 */
package com.fenneto.app.navigation.pathhandlers

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.fenneto.app.activities.checkoutpayment.CheckoutPaymentActivity
import com.fenneto.app.navigation.BasePathHandler
import com.fenneto.app.navigation.PathHandler

class CheckoutPaymentHandler : PathHandler {

    /***********
     * Statics *
     ***********/

    companion object {

        val url
            get() =
                    BasePathHandler.builder
                            .appendPath("checkout-payment")
                            .build()
    }

    /**
     * Returns a bare CheckoutPaymentActivity intent with no extras; the url argument is not used.
     */
    override fun getIntent(context: Context, url: Uri) = Intent(context, CheckoutPaymentActivity::class.java)
}

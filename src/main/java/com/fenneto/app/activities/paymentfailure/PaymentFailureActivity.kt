/*
 * Shows the payment-failed screen, which keeps no state, so the state hooks stay empty. On
 * creation it records a cancelled-payment event and wires the cart button to navigate back to
 * checkout.
 */
package com.fenneto.app.activities.paymentfailure

import android.os.Bundle
import com.fenneto.app.R
import com.fenneto.app.data.services.UWText
import com.fenneto.app.fragment.statefragment.StateActivity
import com.fenneto.app.helpers.UWEventHelper
import com.fenneto.app.helpers.events.Event
import com.fenneto.app.navigation.Navigation
import com.fenneto.app.navigation.pathhandlers.CheckoutHandler
import com.fenneto.app.view.UWButton

class PaymentFailureActivity : StateActivity<Unit>() {
    override fun initializeState() {

    }

    override fun stateChanged(state: Unit) {

    }

    override fun getScreenTitle(): String {
        return UWText.get("checkout_payment_failed")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs on every onCreate, so a recreated activity, for example after rotation,
        // records the event again.
        UWEventHelper.trackEvent(Event.CANCELLED_PAYMENT)

        // The lookup runs after super.onCreate, and R.id.cartButton must exist in the content view
        // by then, or calling setOnClickListener on the result throws.
        findViewById<UWButton>(R.id.cartButton).setOnClickListener {
            Navigation.navigate(CheckoutHandler.url, this)
        }
    }

    override fun getLayout(): Int {
        return R.layout.activity_payment_failure
    }
}

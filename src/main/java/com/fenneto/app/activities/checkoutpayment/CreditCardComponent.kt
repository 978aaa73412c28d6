/*
 * Shows the credit-card layout only while the checkout state's selected payment method has type
 * CREDIT_CARD. The check reads the subscription state anew each time stateChanged runs. The layout
 * is hidden for any other type and when no method is selected.
 */
package com.fenneto.app.activities.checkoutpayment

import android.view.ViewGroup

import com.fenneto.app.R
import com.fenneto.app.fragment.statefragment.Component
import com.fenneto.app.fragment.statefragment.Subscription
import ca.torratec.app.type.PaymentMethodType

class CreditCardComponent(private val subscription: Subscription<State>, parent: ViewGroup) :
        Component(R.layout.component_checkout_credit_card, parent) {

    override fun stateChanged() {
        val paymentMethod = subscription.state.paymentMethod

        //Show if CREDIT_CARD otherwise hide
        when (paymentMethod?.type()) {
            PaymentMethodType.CREDIT_CARD -> show()
            else -> hide()
        }
    }
}

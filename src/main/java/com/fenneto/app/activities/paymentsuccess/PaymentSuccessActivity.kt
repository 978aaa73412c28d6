/*
 * Shows the payment-success screen, which keeps no state, so the state hooks stay empty. On
 * creation it posts a badge-count update to the default EventBus, and its button navigates to the
 * orders page.
 */
package com.fenneto.app.activities.paymentsuccess

import android.os.Bundle
import com.fenneto.app.R
import com.fenneto.app.data.services.UWText
import com.fenneto.app.events.BadgeCountUpdateEvent
import com.fenneto.app.fragment.statefragment.StateActivity
import com.fenneto.app.navigation.Navigation
import com.fenneto.app.navigation.pathhandlers.OrdersHandler
import com.fenneto.app.view.UWButton
import org.greenrobot.eventbus.EventBus

class PaymentSuccessActivity : StateActivity<Unit>() {
    override fun initializeState() {

    }

    override fun stateChanged(state: Unit) {

    }

    override fun getScreenTitle(): String {
        return UWText.get("gen_thanks")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is posted synchronously to the default bus's subscribers on every onCreate,
        // including recreation. Only the third argument carries a value, 0, and the rest are null.
        EventBus.getDefault().post(BadgeCountUpdateEvent(null, null, 0, null))

        // The orders URL comes from a getUrl() call, while the failure screen reads
        // CheckoutHandler.url as a property.
        findViewById<UWButton>(R.id.orderButton).setOnClickListener {
            Navigation.navigate(OrdersHandler.getUrl(), this)
        }
    }

    override fun getLayout(): Int {
        return R.layout.activity_payment_success
    }
}

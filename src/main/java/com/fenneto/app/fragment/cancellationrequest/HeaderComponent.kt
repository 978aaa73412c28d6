/*
 * Fills the header with the title key and an explanation key that depends on whether the viewer is
 * the seller. The keys are set in `stateChanged`, not `init`, so they are applied again on every
 * state change.
 */
package com.fenneto.app.fragment.cancellationrequest

import android.view.ViewGroup
import com.fenneto.app.R
import com.fenneto.app.fragment.statefragment.Component
import com.fenneto.app.fragment.statefragment.Subscription
import com.fenneto.app.view.uwtext.UWTextView

class HeaderComponent(
    private val subscription: Subscription<CreateCancellationRequestFragment.State>,
    parent: ViewGroup
) : Component(R.layout.item_header, parent) {
    override fun stateChanged() {
        val state = subscription.state

        vg.findViewById<UWTextView>(R.id.title).setKey("order_create_cancellation_request_title")

        // `viewerIsSeller` comes from the `"viewerisseller"` argument. `true` shows the seller
        // text, and `false` or a missing argument shows the buyer text.
        if (state.viewerIsSeller) {
            vg.findViewById<UWTextView>(R.id.expl).setKey("order_create_cancellation_request_seller_expl")
        } else {
            vg.findViewById<UWTextView>(R.id.expl).setKey("order_create_cancellation_request_buyer_expl")
        }
    }
}

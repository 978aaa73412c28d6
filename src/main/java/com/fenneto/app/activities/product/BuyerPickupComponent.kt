/*
 * Renders the product screen's buyer-pickup row from the shared State. The free-price label is set
 * once at construction. Each stateChanged hides the row when there is no pickup, or shows it and
 * fills in the location and distance text.
 */
package com.fenneto.app.activities.product

import android.view.ViewGroup
import com.fenneto.app.R
import com.fenneto.app.fragment.statefragment.Component
import com.fenneto.app.fragment.statefragment.Subscription
import com.fenneto.app.helpers.MiscHelper
import com.fenneto.app.view.uwtext.UWTextView

class BuyerPickupComponent(
    private val subscription: Subscription<State>,
    parent: ViewGroup
) : Component(
    R.layout.component_product_buyer_pickup,
    parent
) {

    init {
        // Pickup is priced at zero, so this label never depends on state and is set only here.
        vg.findViewById<UWTextView>(R.id.freePriceLabel)
            .text = MiscHelper.formatPrice(0)
    }

    override fun stateChanged() {
        val state = subscription.state
        if (state.buyerPickup == null) {
            hide()
            return
        }
        show()
        vg.findViewById<UWTextView>(R.id.pickupLocationLabel)
            .setKey("shipping_pick_up_in", state.buyerPickup!!.label)

        vg.findViewById<UWTextView>(R.id.distanceLabel)
            .setKey(
                "shipping_pick_up_distance_expl",
                String.format("%.1f", state.buyerPickup!!.distance),
                "km"
            )

    }
}

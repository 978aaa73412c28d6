/*
 * Renders the product's shipping options from the subscribed State. The first time a non-empty
 * parcel list arrives, it sets a "shipping from" label to the cheapest rate. Tapping that label
 * opens an explanatory dialog. It then adds one ParcelComponent row per parcel into the container.
 * A null parcel list returns early and leaves the view untouched.
 */
package com.fenneto.app.activities.product

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.fenneto.app.R
import com.fenneto.app.fragment.statefragment.Component
import com.fenneto.app.fragment.statefragment.Subscription
import com.fenneto.app.helpers.MiscHelper
import com.fenneto.app.util.UWDialogBuilder
import com.fenneto.app.view.uwtext.UWTextView

class ShippingComponent(
        private val subscription: Subscription<State>,
        parent: ViewGroup) : Component(R.layout.fragment_product_shipping_item, parent) {
    /**
     * Guards the one-time build. Without it, every later state change would append another full
     * set of parcel rows.
     */
    var parcelsAdded: Boolean = false

    override fun stateChanged() {
        val parcels = subscription.state.parcels ?: return

        if (!parcelsAdded && parcels.isNotEmpty()) {
            // Lowest parcel price, using the minimum price when no fixed price is set
            var baseRate = Int.MAX_VALUE
            for (parcel in parcels) {
                // A parcel with no price and no minPrice throws here. Example: parcels priced 500
                // and (null, minPrice 300) give baseRate 300.
                baseRate = Math.min(baseRate, parcel.price ?: parcel.minPrice!!)
            }

            vg.findViewById<UWTextView>(R.id.shippingFromLabel).setKey("product_shipping_from_2", MiscHelper.formatPrice(baseRate))
            vg.findViewById<UWTextView>(R.id.shippingFromLabel).setOnClickListener { view ->
                UWDialogBuilder(view.context)
                        .iconResourceId(R.drawable.ic_shipping)
                        .primaryContentKey("gen_shipping_2")
                        .secondaryContentKey("product_shipping_expl")
                        .positiveKey("gen_close")
                        .show()
            }
            // With a single parcel the label is hidden; with two or more it is shown.
            vg.findViewById<UWTextView>(R.id.shippingFromLabel).visibility = if (parcels.size == 1) View.GONE else View.VISIBLE

            for (i in parcels.indices) {
                val parcel = parcels[i]
                // Each row is created with the container as parent and rendered at once through
                // stateChanged; no reference to it is kept.
                ParcelComponent(parcel, vg.findViewById<LinearLayout>(R.id.container)).stateChanged()
            }
            parcelsAdded = true
        }
    }
}

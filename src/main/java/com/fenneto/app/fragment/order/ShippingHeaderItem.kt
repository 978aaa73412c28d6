/*
 * A header row that shows the shipper's name, description and shipping cost from the shared state,
 * on top of the base ship item's binding. Text keys are applied directly from the nullable state
 * fields.
 */
package com.fenneto.app.fragment.order

import com.fenneto.app.R
import com.fenneto.app.helpers.MiscHelper
import com.fenneto.app.view.uwtext.UWTextView
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder

class ShippingHeaderItem(subscription: OrderBaseFragment.FragmentSubscription) : BaseShipItem(subscription) {
    override fun getLayout(): Int =
        R.layout.item_order_shipping_header

    override fun bind(vh: GroupieViewHolder, position: Int) {
        super.bind(vh, position)
        val state = subscription.state
        vh.containerView.findViewById<UWTextView>(R.id.label).setKey(state?.shipperName)
        // The price text is set only when costs exist; otherwise the view keeps the text it
        // already had.
        state?.shipment?.costs?.let {
            vh.containerView.findViewById<UWTextView>(R.id.price).text = MiscHelper.formatPrice(it.toInt())
        }
        vh.containerView.findViewById<UWTextView>(R.id.labelExpl).setKey(state?.shipperDesc)

    }
}

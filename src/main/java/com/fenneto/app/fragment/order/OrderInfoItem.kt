/*
 * List row showing the order number, date, amount and, when known, the shipping cost paid. It
 * reads the shared subscription on every bind and hides itself until the order has loaded. Every
 * visibility is set on both branches, because recycled views keep whatever the last bind left.
 */
package com.fenneto.app.fragment.order

import android.view.View
import com.fenneto.app.R
import com.fenneto.app.helpers.MiscHelper
import com.fenneto.app.view.uwtext.UWTextView
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import org.joda.time.format.DateTimeFormat

class OrderInfoItem(private val subscription: OrderBaseFragment.FragmentSubscription)
    : Item() {

    override fun bind(vh: GroupieViewHolder, position: Int) {
        val state = subscription.state

        if (state == null || !state.orderLoaded) {
            // The whole row is hidden rather than showing stale or empty fields.
            vh.itemView.visibility = View.GONE
            return
        }
        // Set back to visible because this view may be a recycled one that an earlier bind hid.
        vh.itemView.visibility = View.VISIBLE

        vh.containerView.findViewById<UWTextView>(R.id.orderNumber).text = state.orderNumber
        // Uses Joda's short date-time style for the default locale; a null date leaves the text
        // empty.
        vh.containerView.findViewById<UWTextView>(R.id.orderDate).text = state.orderDate?.toString(DateTimeFormat.shortDateTime())
        // The amount is turned into an Int before MiscHelper.formatPrice formats it.
        vh.containerView.findViewById<UWTextView>(R.id.orderAmount).text = MiscHelper.formatPrice(state.orderAmount!!.toInt())

        // The label and the value are shown or hidden together, so a label never appears without
        // its amount.
        if (state.shipment?.shippingPaidAmount != null) {
            vh.containerView.findViewById<UWTextView>(R.id.shippingCostsLabel).visibility = View.VISIBLE
            vh.containerView.findViewById<UWTextView>(R.id.shippingPaid).visibility = View.VISIBLE
            vh.containerView.findViewById<UWTextView>(R.id.shippingPaid).text = MiscHelper.formatPrice(state.shipment!!.shippingPaidAmount!!.toInt())
        } else {
            vh.containerView.findViewById<UWTextView>(R.id.shippingCostsLabel).visibility = View.GONE
            vh.containerView.findViewById<UWTextView>(R.id.shippingPaid).visibility = View.GONE
        }
    }

    override fun getLayout() = R.layout.item_order_info
}

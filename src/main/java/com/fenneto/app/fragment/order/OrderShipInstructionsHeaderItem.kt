/*
 * Shows the shipping instructions header with its info label in the neutral style. The row is
 * hidden only while an existing state reports the order as not loaded.
 */
package com.fenneto.app.fragment.order

import android.view.View
import ca.torratec.app.designsystem.view.legacy.InfoView
import com.fenneto.app.R
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

class OrderShipInstructionsHeaderItem(private val subscription: OrderBaseFragment.FragmentSubscription) :
    Item() {
    override fun getLayout(): Int = R.layout.item_order_instructions_header
    override fun bind(vh: GroupieViewHolder, position: Int) {
        val state = subscription.state
        if (state != null && !state.orderLoaded) {
            vh.itemView.visibility = View.GONE
            return
        }
        // Reset to VISIBLE because this view may have been hidden by an earlier bind before the
        // order loaded.
        vh.itemView.visibility = View.VISIBLE
        vh.containerView.findViewById<InfoView>(R.id.labelFailed).style = InfoView.Style.NEUTRAL
        vh.containerView.findViewById<InfoView>(R.id.labelFailed).visibility = View.VISIBLE
    }
}

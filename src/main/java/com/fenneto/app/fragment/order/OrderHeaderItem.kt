/*
 * Header row that binds the order number as its title and the translated order-state text as its
 * subtitle. Each bind re-reads the shared subscription.
 */
package com.fenneto.app.fragment.order

import com.fenneto.app.R
import com.fenneto.app.data.services.UWText
import com.fenneto.app.view.uwtext.UWTextView
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

class OrderHeaderItem(private val subscription: OrderBaseFragment.FragmentSubscription)
    : Item() {

    override fun bind(vh: GroupieViewHolder, position: Int) {
        val state = subscription.state
        // This returns early when there is no state yet or the order has not loaded yet.
        if (state == null || !state.orderLoaded) return

        vh.containerView.findViewById<UWTextView>(R.id.title).text = state?.orderNumber
        // The order state's key is looked up through UWText, so the subtitle follows the app's
        // texts.
        vh.containerView.findViewById<UWTextView>(R.id.subtitle).text = UWText.get(state?.orderState!!.key)
    }

    override fun getLayout() = R.layout.item_order_header
}

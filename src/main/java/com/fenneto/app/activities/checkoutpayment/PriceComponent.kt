/*
 * Fills the cart's cost breakdown list each time the subscription state changes. It does nothing
 * while the state has no cart. When a breakdown exists, it replaces the adapter's items with one
 * PriceBreakdownItem per line.
 */
package com.fenneto.app.activities.checkoutpayment

import android.view.ViewGroup

import com.fenneto.app.R
import com.fenneto.app.fragment.statefragment.Component
import com.fenneto.app.fragment.statefragment.Subscription
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder

import kotlinx.android.synthetic.main.item_footer_cart_footer.view.*

class PriceComponent(private val subscription: Subscription<State>, parent: ViewGroup) :
        Component(R.layout.item_footer_cart_footer, parent) {
    val adapter = GroupAdapter<GroupieViewHolder>()

    override fun stateChanged() {
        val cart = subscription.state.cart ?: return
        val prices = cart.prices()

        vg.rvCostBreakdown.adapter = adapter
        // Nested scrolling is switched off so the breakdown list does not scroll separately from
        // its parent.
        vg.rvCostBreakdown.isNestedScrollingEnabled = false

        // When priceBreakdown() is null, the earlier lines stay shown.
        prices.priceBreakdown()?.let { items ->
            adapter.clear()

            adapter.addAll(items.map {
                PriceBreakdownItem(it)
            })
        }
    }
}

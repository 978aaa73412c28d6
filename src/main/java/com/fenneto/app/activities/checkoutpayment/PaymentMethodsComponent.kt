/*
 * Shows the available payment methods from the subscription state in a grid of PaymentMethodItem
 * views. Each state change rebinds the existing items so their selection highlight follows the
 * state. The item list is rebuilt only when the methods differ from the list last shown.
 */
package com.fenneto.app.activities.checkoutpayment

import android.view.ViewGroup

import com.fenneto.app.R
import com.fenneto.app.fragment.statefragment.Component
import com.fenneto.app.fragment.statefragment.Subscription
import com.fenneto.app.helpers.dpToPx
import com.fenneto.app.util.GridSpacingItemDecoration
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder

import kotlinx.android.synthetic.main.item_payment_methods.view.*

class PaymentMethodsComponent(private val subscription: Subscription<State>, parent: ViewGroup) :
        Component(R.layout.item_payment_methods, parent) {
    private val adapter = GroupAdapter<GroupieViewHolder>()
    // Remembers the list behind the current items, so that rebuilds can be detected.
    private var shownPaymentMethods: Any? = null

    override fun onCreate() {
        super.onCreate()

        vg.recyclerView.adapter = adapter

        // The decoration gets 3, a 12 dp gap converted to pixels, and false.
        vg.recyclerView.addItemDecoration(GridSpacingItemDecoration(3, 12.dpToPx().toInt(), false))
    }

    override fun stateChanged() {
        // While the state has no methods, the grid keeps what it shows.
        val paymentMethods = subscription.state.paymentMethods ?: return

        // This rebinds the current items even when the list is unchanged, so a new selection
        // redraws every tile.
        adapter.notifyDataSetChanged()

        // Items are rebuilt when the count or the list of methods changes.
        if (adapter.itemCount != paymentMethods.size || paymentMethods != shownPaymentMethods) {
            shownPaymentMethods = paymentMethods
            adapter.update(paymentMethods.map { PaymentMethodItem(subscription, it) })
        }
    }

    companion object {
        const val PAYMENT_METHOD_PRESELECT_KEY = "payment_method_preselect"
    }
}

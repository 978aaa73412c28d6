/*
 * Binds a checkbox to a DefaultAddressState subscription. init shows the current value, and a
 * click reduces the state to its negation. stateChanged then copies each later state back onto the
 * checkbox.
 */
package com.fenneto.app.fragment.address

import android.view.ViewGroup
import android.widget.CheckBox
import com.fenneto.app.R
import com.fenneto.app.fragment.statefragment.Component
import com.fenneto.app.fragment.statefragment.Subscription

class DefaultAddressComponent(private val subscription: Subscription<DefaultAddressState>, parent: ViewGroup) : Component(R.layout.item_default_address, parent) {
    init {
        val state = subscription.state
        vg.findViewById<CheckBox>(R.id.cbDefaultAddress).isChecked = state.value
        vg.findViewById<CheckBox>(R.id.cbDefaultAddress).setOnClickListener {
            // The new value is built from the stored state, not from the checkbox.
            subscription.reduce({ it.copy(!it.value) })
        }
    }

    override fun stateChanged() {
        val state = subscription.state
        vg.findViewById<CheckBox>(R.id.cbDefaultAddress).isChecked = state.value
    }
}

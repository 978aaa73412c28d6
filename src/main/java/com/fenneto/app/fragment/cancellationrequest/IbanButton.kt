/*
 * Draws a single save button. Clicks are forwarded to the caller's listener only while the
 * button's activated flag is set, and that flag is copied from State.isActivated on each
 * stateChanged.
 */
package com.fenneto.app.fragment.cancellationrequest

import android.view.View
import android.view.ViewGroup
import com.fenneto.app.R
import com.fenneto.app.fragment.statefragment.Component
import com.fenneto.app.fragment.statefragment.Subscription
import com.fenneto.app.view.UWButton

class IbanButton(private val clickListener: (View) -> Unit, private val subscription: Subscription<IbanButton.State>, parent: ViewGroup) : Component(R.layout.item_single_button, parent) {
    data class State(val isActivated: Boolean)

    init {
        vg.findViewById<UWButton>(R.id.button).setKey("gen_save")
        vg.findViewById<UWButton>(R.id.button).setOnClickListener {
            // Until stateChanged has run, the flag keeps the view's default value. A click while
            // it is unset is dropped without calling clickListener.
            if (it.isActivated) {
                clickListener(it)
            }
        }
    }

    override fun stateChanged() {
        val state = subscription.state

        vg.findViewById<UWButton>(R.id.button).isActivated = state.isActivated
    }
}

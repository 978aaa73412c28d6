/*
 * Shows a centred header whose title and explanation text come straight from the subscription's
 * State. Both labels are rewritten on every stateChanged.
 */
package com.fenneto.app.fragment.cancellationrequest

import android.view.ViewGroup
import com.fenneto.app.R
import com.fenneto.app.fragment.statefragment.Component
import com.fenneto.app.fragment.statefragment.Subscription
import com.fenneto.app.view.uwtext.UWTextView

class IbanHeaderComponent(
    private val subscription: Subscription<IbanHeaderComponent.State>,
    parent: ViewGroup
) : Component(R.layout.item_header_centered, parent) {

    data class State(
        val titleLabel: String,
        val explLabel: String
    )

    /**
     * Nothing is set in init, so the text views hold the layout's content until the first
     * stateChanged.
     */
    override fun stateChanged() {
        val state = subscription.state

        vg.findViewById<UWTextView>(R.id.title).text = state.titleLabel
        vg.findViewById<UWTextView>(R.id.expl).text = state.explLabel
    }
}

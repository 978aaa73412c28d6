/*
 * Adds one OptionComponent per option to the reasons container once the create fragment's state
 * has a non-empty options list. It then passes each later state change to those children through a
 * Section.
 */
package com.fenneto.app.fragment.cancellationrequest

import android.view.ViewGroup
import android.widget.LinearLayout
import com.fenneto.app.R
import com.fenneto.app.fragment.statefragment.Component
import com.fenneto.app.fragment.statefragment.Section
import com.fenneto.app.fragment.statefragment.Subscription

class OptionsComponent(private val subscription : Subscription<CreateCancellationRequestFragment.State>, parent : ViewGroup)
    : Component(R.layout.item_cancellation_reasons_container, parent) {

    /**
     * Stays null until a non-empty options list is seen. After that it is never rebuilt, so later
     * edits to the options list add no views.
     */
    private var optionsSection : Section? = null

    override fun stateChanged() {
        val options = subscription.state.options
        // The option views are built only once, as soon as options are available
        if(options != null && options.isNotEmpty() && optionsSection == null) {
            optionsSection = Section()
            // Every child is attached to the same container view inside this component's layout.
            options.forEach { reason -> optionsSection!!.add(OptionComponent(reason.id, reason.title, subscription, vg.findViewById<LinearLayout>(R.id.container))) }
        }
        // Does nothing while no options have arrived.
        optionsSection?.stateChanged()
    }
}

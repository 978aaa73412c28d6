/*
 * Renders one selectable reason as a radio button. Its checked state is derived from
 * CreateCancellationRequestFragment.State.selectedOption, and a user check writes this option's id
 * back through reduce.
 */
package com.fenneto.app.fragment.cancellationrequest

import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatRadioButton
import com.fenneto.app.R
import com.fenneto.app.fragment.statefragment.Component
import com.fenneto.app.fragment.statefragment.Subscription

class OptionComponent(
    val id: String,
    private val title: String,
    private val subscription: Subscription<CreateCancellationRequestFragment.State>,
    parent: ViewGroup
) : Component(R.layout.item_cancellation_reason, parent) {
    override fun stateChanged() {
        val state = subscription.state

        // The listener is detached before isChecked is set. Otherwise setting it from State would
        // fire the listener and call reduce again while rendering.
        vg.findViewById<AppCompatRadioButton>(R.id.radioButton).setOnCheckedChangeListener(null)
        // Only the option whose id equals selectedOption shows as checked, so a null
        // selectedOption leaves every option unchecked.
        vg.findViewById<AppCompatRadioButton>(R.id.radioButton).isChecked = state.selectedOption == id
        vg.findViewById<AppCompatRadioButton>(R.id.radioButton).text = title

        vg.findViewById<AppCompatRadioButton>(R.id.radioButton).setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                subscription.reduce { prevState -> prevState.copy(selectedOption = id) }
            }
        }
    }
}

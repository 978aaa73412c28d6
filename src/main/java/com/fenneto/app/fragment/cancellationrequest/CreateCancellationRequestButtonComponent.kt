/*
 * Drives the confirm button of the create-cancellation-request form through the shared
 * subscription state. A click hides the keyboard and moves the step to REQUEST_FORM_SAVING. Each
 * stateChanged call recomputes whether the button is usable, so once the step leaves REQUEST_FORM,
 * the next call disables it.
 */
package com.fenneto.app.fragment.cancellationrequest

import ca.torratec.app.core.util.ContextHelper
import android.view.ViewGroup

import com.mikepenz.materialize.util.KeyboardUtil
import com.fenneto.app.R
import com.fenneto.app.fragment.statefragment.Component
import com.fenneto.app.fragment.statefragment.Subscription
import com.fenneto.app.view.UWButton

class CreateCancellationRequestButtonComponent(private val subscription: Subscription<CreateCancellationRequestFragment.State>, parent: ViewGroup) : Component(R.layout.item_button_2, parent) {
    init {
        vg.findViewById<UWButton>(R.id.button).setKey("order_confirm_cancellation_request")
        // The step changes only when the view's context is (or wraps) an Activity, since hiding
        // the keyboard needs one. Otherwise the click does nothing.
        vg.findViewById<UWButton>(R.id.button).setOnClickListener { v ->
            ContextHelper.getActivityContext(v.context)?.let { activity ->
                KeyboardUtil.hideKeyboard(activity)
                // copy keeps the explanation and selected option and changes only the step.
                subscription.reduce { it.copy(step = CreateCancellationRequestFragment.Step.REQUEST_FORM_SAVING) }
            }
        }
    }

    override fun stateChanged() {
        val state = subscription.state
        // Example: with step REQUEST_FORM, explanation "Wrong size" and selectedOption "", the
        // result is false. Null and empty strings both count as missing.
        val isEnabled =
            state.step == CreateCancellationRequestFragment.Step.REQUEST_FORM
                    && !state.explanation.isNullOrEmpty()
                    && !state.selectedOption.isNullOrEmpty()

        // Activated and enabled are always set to the same value.
        vg.findViewById<UWButton>(R.id.button).isActivated = isEnabled
        vg.findViewById<UWButton>(R.id.button).isEnabled = isEnabled
    }
}

/*
 * A single confirm-refusal button for the review fragment. It is marked activated only when an
 * explanation is non-empty and the step is REFUSE_FORM. A click while activated moves the step to
 * REFUSE_FORM_SAVING; a click otherwise only shows a missing-text toast.
 */
package com.fenneto.app.fragment.cancellationrequest

import android.view.ViewGroup
import android.widget.Toast
import com.fenneto.app.R
import com.fenneto.app.data.services.UWText
import com.fenneto.app.fragment.statefragment.Component
import com.fenneto.app.fragment.statefragment.Subscription
import com.fenneto.app.view.UWButton

class RefuseButtonComponent(private val subscription: Subscription<ReviewCancellationRequestFragment.State>, parent: ViewGroup)
    : Component(R.layout.item_single_button, parent) {
    init {
        vg.findViewById<UWButton>(R.id.button).setKey("order_cancellation_request_confirm_refusal")
        vg.findViewById<UWButton>(R.id.button).setOnClickListener { button ->
            if (button.isActivated) {
                subscription.reduce { it.copy(step = ReviewCancellationRequestFragment.Step.REFUSE_FORM_SAVING) }
            } else
                Toast.makeText(button.context, UWText.get("order_cancellation_request_missing_err"), Toast.LENGTH_SHORT).show()
        }
    }

    override fun stateChanged() {
        val state = subscription.state
        // Once the step reaches REFUSE_FORM_SAVING and this runs, the button is deactivated, so a
        // repeat click only shows the toast.
        vg.findViewById<UWButton>(R.id.button).isActivated = state.explanation.isNotEmpty() && state.step == ReviewCancellationRequestFragment.Step.REFUSE_FORM
    }
}

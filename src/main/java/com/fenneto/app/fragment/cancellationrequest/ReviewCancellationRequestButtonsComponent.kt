/*
 * Accept and refuse buttons for reviewing a cancellation request, enabled only while the step is
 * REVIEW. Refuse moves straight to REFUSE_FORM. Accept first opens a confirmation dialog whose
 * body depends on whether the viewer is the seller, and only its positive choice moves the step to
 * ACCEPTING.
 */
package com.fenneto.app.fragment.cancellationrequest

import android.view.ViewGroup
import com.fenneto.app.R
import com.fenneto.app.fragment.statefragment.Component
import com.fenneto.app.fragment.statefragment.Subscription
import com.fenneto.app.util.UWDialogBuilder
import com.fenneto.app.view.UWButton

class ReviewCancellationRequestButtonsComponent(val subscription: Subscription<ReviewCancellationRequestFragment.State>, parent : ViewGroup)
    : Component(R.layout.item_cancellation_request_review_buttons, parent) {

    init {
        vg.findViewById<UWButton>(R.id.acceptButton).setOnClickListener {
            // No handler is given for the negative choice, so cancelling the dialog makes no state
            // change here and the step stays at REVIEW.
            UWDialogBuilder(it.context)
                    .positiveKey("order_accept_cancellation_request")
                    .negativeKey("gen_cancel")
                    .onPositive { _, _ -> subscription.reduce{it.copy(step = ReviewCancellationRequestFragment.Step.ACCEPTING)} }
                    .also {
                        // viewerIsSeller is read when the button is clicked, not when the
                        // component is built.
                        if (subscription.state.viewerIsSeller)
                            it.customView(R.layout.dialog_seller_accept_cancellation_request)
                        else
                            it.customView(R.layout.dialog_buyer_accept_cancellation_request)
                    }
                    .show()

        }
        vg.findViewById<UWButton>(R.id.refuseButton).setOnClickListener { subscription.reduce { it.copy(step = ReviewCancellationRequestFragment.Step.REFUSE_FORM) } }
    }

    override fun stateChanged() {
        // Leaving REVIEW, whether for REFUSE_FORM or ACCEPTING, disables both buttons, so neither
        // path can be started a second time.
        val enabled = subscription.state.step == ReviewCancellationRequestFragment.Step.REVIEW
        vg.findViewById<UWButton>(R.id.acceptButton).isEnabled = enabled
        vg.findViewById<UWButton>(R.id.refuseButton).isEnabled = enabled
    }
}

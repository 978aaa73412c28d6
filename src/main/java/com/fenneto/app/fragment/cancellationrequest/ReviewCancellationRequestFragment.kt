/*
 * Shows the other party's cancellation request with accept and refuse actions, plus a second form
 * for a refusal explanation. Both groups of components read and change one State through the
 * shared subscription. stateChanged shows the group that matches the step and, on the two saving
 * steps, sends the matching GraphQL mutation. The Callback puts the step back on failure or
 * returns to the previous screen on success.
 */
package com.fenneto.app.fragment.cancellationrequest

import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.fenneto.app.AcceptCancellationRequestMutation
import com.fenneto.app.DisputeCancellationRequestMutation
import com.fenneto.app.R
import com.fenneto.app.data.providers.GraphQLProvider
import com.fenneto.app.data.services.UWText
import com.fenneto.app.fragment.statefragment.Section
import com.fenneto.app.fragment.statefragment.StateFragment
import com.fenneto.app.type.AcceptCancellationRequestInput
import com.fenneto.app.type.DisputeCancellationRequestInput

/**
 * Answer to the other party's cancellation request: accept it, or refuse it with an explanation.
 * Arguments: "cancellationrequest" (required) and "viewerisseller".
 */
class ReviewCancellationRequestFragment : StateFragment<ReviewCancellationRequestFragment.State>() {
    /**
     * Holds the explanation and the accept or refuse buttons, and is shown on REVIEW and
     * ACCEPTING.
     */
    private val reviewSection = Section()
    /**
     * Holds the explanation input and the refuse button, and is shown on REFUSE_FORM and
     * REFUSE_FORM_SAVING.
     */
    private val refuseFormSection = Section()

    /**
     * stateChanged runs on every state change, even while the step is still a saving one. This
     * flag keeps a second identical mutation from being sent, and both callback paths clear it.
     */
    private var saving = false

    /**
     * A missing request argument throws at the !!, while a missing seller flag reads as false. The
     * step starts at REVIEW with an empty explanation.
     */
    override fun initializeState() =
        State(
            request = requireArguments().getParcelable<CancellationRequest>("cancellationrequest")!!,
            viewerIsSeller = requireArguments().getBoolean("viewerisseller")
        )

    override fun initializeItems(vg: ViewGroup) {
        val container = vg.findViewById<LinearLayout>(R.id.container)
        // Form components go into the container, and buttons go into the footer of
        // fragment_state_with_footer.
        val footer = vg.findViewById<LinearLayout>(R.id.footerContainer)
        // The request's first event is the submission that carries the other party's explanation.
        subscription.state.request.history.firstOrNull()?.let { submitted ->
            reviewSection.add(
                ExplanationComponent(
                    submitted.userName, submitted.explanation ?: "", submitted.userProfileImage,
                    subscription.state.request.reason, submitted.viewerInitiatedEvent, container
                )
            )
        }
        reviewSection.add(ReviewCancellationRequestButtonsComponent(subscription, footer))
        refuseFormSection.add(RefuseExplanationInputComponent(subscription, container))
        refuseFormSection.add(RefuseButtonComponent(subscription, footer))
        // Both groups are registered up front, and switchGroup in stateChanged picks the visible
        // one.
        registerGroup(reviewSection)
        registerGroup(refuseFormSection)
    }

    override fun getLayout() = R.layout.fragment_state_with_footer
    override fun getRawTitle() = "Review cancellation request"
    override fun getTitle() = UWText.get("cancellation_request")!!

    /**
     * ACCEPTING and REFUSE_FORM_SAVING start their mutation; the form stays shown meanwhile.
     */
    override fun stateChanged(state: State) {
        when (state.step) {
            Step.REVIEW, Step.ACCEPTING -> switchGroup(reviewSection)
            Step.REFUSE_FORM, Step.REFUSE_FORM_SAVING -> switchGroup(refuseFormSection)
        }
        if (state.step == Step.ACCEPTING) accept(state)
        if (state.step == Step.REFUSE_FORM_SAVING) refuse(state)
    }

    /**
     * A failed accept returns to REVIEW, so the buttons can be pressed again.
     */
    private fun accept(state: State) {
        if (saving) return
        saving = true
        GraphQLProvider.client.mutate(
            AcceptCancellationRequestMutation.builder()
                .input(AcceptCancellationRequestInput.builder().cancellationRequestId(state.request.id).build())
                .build()
        ).enqueue(Callback<AcceptCancellationRequestMutation.Data>(Step.REVIEW))
    }

    /**
     * A failed refusal returns to REFUSE_FORM. copy keeps the typed explanation, so it need not be
     * entered again.
     */
    private fun refuse(state: State) {
        if (saving) return
        saving = true
        GraphQLProvider.client.mutate(
            DisputeCancellationRequestMutation.builder()
                .input(
                    DisputeCancellationRequestInput.builder()
                        .cancellationRequestId(state.request.id)
                        .explanation(state.explanation)
                        .build()
                )
                .build()
        ).enqueue(Callback<DisputeCancellationRequestMutation.Data>(Step.REFUSE_FORM))
    }

    /**
     * A failure or an answer with errors goes back to retryStep; a success returns to the order.
     */
    private inner class Callback<T>(private val retryStep: Step) : ApolloCall.Callback<T>() {
        /**
         * No message is shown for a transport failure; only the step changes.
         */
        override fun onFailure(e: ApolloException) {
            saving = false
            subscription.reduce { it.copy(step = retryStep) }
        }

        override fun onResponse(response: Response<T>) {
            saving = false
            homeActivity?.runOnUiThread {
                if (response.hasErrors()) {
                    subscription.reduce { it.copy(step = retryStep) }
                    // Shows the server's first error message, or the gen_error text when the
                    // answer carries none.
                    Toast.makeText(homeActivity, response.errors?.firstOrNull()?.message ?: UWText.get("gen_error"), Toast.LENGTH_SHORT).show()
                } else {
                    // Success leaves this screen.
                    homeActivity?.onBackPressed()
                }
            }
        }
    }

    enum class Step {
        REVIEW, ACCEPTING, REFUSE_FORM, REFUSE_FORM_SAVING
    }

    data class State(
        val request: CancellationRequest,
        val viewerIsSeller: Boolean,
        val step: Step = Step.REVIEW,
        val explanation: String = ""
    )
}

/*
 * Builds a form for requesting an order cancellation from the fragment arguments and sends it as a
 * GraphQL mutation. The child components share the fragment's `subscription`: the input components
 * write into `State`, and `stateChanged` reacts to `step`. Setting `step` to `REQUEST_FORM_SAVING`
 * starts `submitRequest`. Both of its callbacks set `step` back to `REQUEST_FORM` and show a
 * toast. On success, the callback also leaves the screen through `onBackPressed`.
 */
package com.fenneto.app.fragment.cancellationrequest

import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.fenneto.app.R
import com.fenneto.app.SubmitCancellationRequestMutation
import com.fenneto.app.data.providers.GraphQLProvider
import com.fenneto.app.data.services.UWText
import com.fenneto.app.fragment.statefragment.Section
import com.fenneto.app.fragment.statefragment.StateFragment

class CreateCancellationRequestFragment : StateFragment<CreateCancellationRequestFragment.State>() {
    private val requestFormSection = Section()

    /**
     * `stateChanged` can run again while `step` is still `REQUEST_FORM_SAVING`, so this flag
     * blocks a second mutation until one of the callbacks clears it.
     */
    private var submittingRequest = false

    /**
     * The `"orderid"` argument must be present or the `!!` throws. A missing reason list becomes
     * an empty list, and `"viewerisseller"` is `false` when it is absent.
     */
    override fun initializeState() =
        State(
            options = requireArguments().getParcelableArrayList("cancellationrequestreasons") ?: emptyList(),
            orderId = requireArguments().getString("orderid")!!,
            viewerIsSeller = requireArguments().getBoolean("viewerisseller")
        )

    /**
     * The header, options and explanation input are added to `R.id.container` in that order, and
     * the button goes in `R.id.footerContainer`. All of them sit in one `Section`, so
     * `switchGroup` can show them together.
     */
    override fun initializeItems(vg: ViewGroup) {
        requestFormSection.add(HeaderComponent(subscription, vg.findViewById<LinearLayout>(R.id.container)))
        requestFormSection.add(OptionsComponent(subscription, vg.findViewById<LinearLayout>(R.id.container)))
        requestFormSection.add(ExplanationInputComponent(subscription, vg.findViewById<LinearLayout>(R.id.container)))
        requestFormSection.add(
            CreateCancellationRequestButtonComponent(subscription, vg.findViewById<LinearLayout>(R.id.footerContainer))
        )
        registerGroup(requestFormSection)
    }

    override fun getLayout() = R.layout.fragment_state_with_footer
    override fun getRawTitle() = "Cancellation request"
    override fun getTitle() = UWText.get("cancellation_request")!!

    /**
     * Only the two request-form steps act here; `IBAN_FORM` and `IBAN_SAVING` fall through with no
     * effect.
     */
    override fun stateChanged(state: State) {
        when (state.step) {
            Step.REQUEST_FORM -> switchGroup(requestFormSection)
            Step.REQUEST_FORM_SAVING -> submitRequest()
            else -> {}
        }
    }

    /**
     * `explanation` and `selectedOption` are read from the current state with `!!`, so both must
     * be set before `step` becomes `REQUEST_FORM_SAVING`.
     */
    private fun submitRequest() {
        if (submittingRequest) {
            return
        }
        submittingRequest = true
        val state = subscription.state
        GraphQLProvider.client.mutate(
            SubmitCancellationRequestMutation.builder()
                .explanation(state.explanation!!)
                .orderId(state.orderId)
                .reasonId(state.selectedOption!!)
                .build()
        ).enqueue(object : ApolloCall.Callback<SubmitCancellationRequestMutation.Data>() {
            // On a transport or parse failure, the flag is cleared and the form step is restored,
            // so the user can retry. The generic error toast is then posted to the UI thread.
            override fun onFailure(e: ApolloException) {
                submittingRequest = false
                subscription.reduce { it.copy(step = Step.REQUEST_FORM) }
                homeActivity?.runOnUiThread {
                    Toast.makeText(homeActivity, UWText.get("gen_general_error"), Toast.LENGTH_SHORT).show()
                }
            }

            override fun onResponse(response: Response<SubmitCancellationRequestMutation.Data>) {
                submittingRequest = false
                // Every response puts the step back to REQUEST_FORM, so the form can be submitted
                // again. If the response has errors, the user stays on the form and the first error is shown.
                subscription.reduce { it.copy(step = Step.REQUEST_FORM) }
                // The request succeeded: a confirmation toast is shown, and `onBackPressed` closes
                // the form.
                if (!response.hasErrors()) {
                    homeActivity?.runOnUiThread {
                        Toast.makeText(
                            homeActivity,
                            UWText.get("order_cancellation_request_submitted_by_viewer"),
                            Toast.LENGTH_SHORT
                        ).show()
                        homeActivity?.onBackPressed()
                    }
                } else {
                    // If the error list is empty or the first error has no message, the toast
                    // falls back to `"gen_general_error"`.
                    homeActivity?.runOnUiThread {
                        Toast.makeText(
                            homeActivity,
                            response.errors()?.firstOrNull()?.message() ?: UWText.get("gen_general_error"),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        })
    }

    /**
     * Only the two `REQUEST_FORM` steps are handled in this fragment.
     */
    enum class Step {
        REQUEST_FORM, REQUEST_FORM_SAVING, IBAN_FORM, IBAN_SAVING
    }

    /**
     * `selectedOption` holds the reason id sent as `reasonId`, and `explanation` holds the typed
     * text. Both stay `null` until the user chooses an option or types.
     */
    data class State(
        val options: List<CancellationRequestReason>,
        val orderId: String,
        val viewerIsSeller: Boolean,
        val selectedOption: String? = null,
        val step: Step = Step.REQUEST_FORM,
        val explanation: String? = null
    )
}

/*
 * Shows the history of one cancellation request and a footer button, built from a request passed
 * in the fragment arguments. initializeState reads that request, and initializeItems turns each
 * history event into a HistoryComponent in list order, followed by one RevokeButtonComponent, all
 * sharing the same subscription.
 */
package com.fenneto.app.fragment.cancellationrequest

import android.view.ViewGroup
import android.widget.LinearLayout

import com.fenneto.app.R
import com.fenneto.app.data.services.UWText
import com.fenneto.app.fragment.statefragment.StateFragment
import com.fenneto.app.view.VerticalLineLinearLayout

class CancellationRequestListFragment : StateFragment<CancellationRequestListFragment.State>() {
    override fun initializeState(): State {
        // Throws if the fragment has no arguments or no request under the key
        // "cancellationrequest".
        return State(request = arguments!!.getParcelable<CancellationRequest>("cancellationrequest")!!)
    }

    override fun initializeItems(vg: ViewGroup) {
        // Every event is added to the same container. With an empty history, only the footer
        // button is registered.
        subscription.state.request.history.forEach { cancellationRequestEvent ->
            registerGroup(HistoryComponent(subscription, cancellationRequestEvent, vg.findViewById<VerticalLineLinearLayout>(R.id.container)))
        }
        registerGroup(RevokeButtonComponent(subscription, vg.findViewById<LinearLayout>(R.id.footerContainer)))
    }

    override fun stateChanged(state: State) {

    }

    /**
     * Throws if the text lookup returns null for this key.
     */
    override fun getTitle(): String {
        return UWText.get("cancellation_request")!!
    }

    override fun getLayout(): Int {
        return R.layout.fragment_cancellation_request_list
    }

    override fun getRawTitle(): String {
        return "Review cancellation request"
    }

    data class State(val request: CancellationRequest)
}

/*
 * Shows the detail screen for one history event, built from the arguments HistoryComponent puts in
 * the bundle. It registers a single ExplanationComponent with the event's user, explanation and
 * image, and with the optional reason.
 */
package com.fenneto.app.fragment.cancellationrequest

import android.view.ViewGroup
import com.fenneto.app.R
import com.fenneto.app.data.services.UWText
import com.fenneto.app.fragment.statefragment.StateFragment

class HistoryEntryFragment : StateFragment<HistoryEntryFragment.State>() {

    data class State(val event: CancellationRequestEvent, val reason: String?)

    override fun initializeState(): State {
        /**
         * Throws if the fragment was created without arguments or without the event. An absent
         * reason becomes null, as it does for rejected rows.
         */
        val args = arguments!!
        return State(
            event = args.getParcelable("cancellationrequesthistoryentry")!!,
            reason = args.getString("cancellationrequestreason", null)
        )
    }

    override fun initializeItems(vg: ViewGroup) {
        val (event, reason) = subscription.state

        // event.explanation!! throws for an event that has no explanation. This screen can only be
        // opened for events that carry one.
        registerGroup(ExplanationComponent(event.userName, event.explanation!!, event.userProfileImage, reason, event.viewerInitiatedEvent, vg.findViewById(R.id.container)))
    }

    override fun getTitle(): String {
        return UWText.get("cancellation_request")!!
    }

    override fun getRawTitle(): String {
        return "Cancellation request"
    }

    override fun getLayout(): Int {
        return R.layout.fragment_state
    }

    override fun stateChanged(state: State) {
    }
}

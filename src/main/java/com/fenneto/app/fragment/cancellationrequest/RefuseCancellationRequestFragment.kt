/*
 * A fragment whose state holds a cancellation request and an explanation string. It builds no
 * components and ignores state changes, supplying only titles and a footer layout.
 */
package com.fenneto.app.fragment.cancellationrequest

import android.view.ViewGroup
import com.fenneto.app.R
import com.fenneto.app.data.services.UWText
import com.fenneto.app.fragment.statefragment.StateFragment

class RefuseCancellationRequestFragment : StateFragment<RefuseCancellationRequestFragment.State>() {

    /**
     * Requires a CancellationRequest parcelable under the "cancellationrequest" key; a missing
     * bundle or value throws a NullPointerException.
     */
    override fun initializeState() = State(arguments!!.getParcelable<CancellationRequest>("cancellationrequest")!!)

    override fun stateChanged(state: State) {}

    override fun initializeItems(vg: ViewGroup) {}

    data class State(val request: CancellationRequest, val explanation: String = "")

    override fun getTitle(): String = UWText.get("cancellation_request")!!
    override fun getRawTitle() = "Refuse cancellation request"
    override fun getLayout() = R.layout.fragment_state_with_footer
}

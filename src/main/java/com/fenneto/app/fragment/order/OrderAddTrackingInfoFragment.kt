/*
 * Screen for entering an order's tracking code, built on OrderBaseFragment state handed in through
 * newInstance. onViewCreated fills the field from any existing shipment code and sends both the
 * keyboard action and the button to setTrackingInfo. The button first requires either text or the
 * no-tracking checkbox. A non-empty code is sent with SetOrderTrackingCodeMutation behind a
 * loading dialog, and an empty one skips the server and returns to the order screen. invalidate
 * ignores state updates, so state is read only when the view is set up and on submit.
 */
package com.fenneto.app.fragment.order

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.Toast
import com.fenneto.app.HomeActivity
import com.fenneto.app.R
import com.fenneto.app.SetOrderTrackingCodeMutation
import com.fenneto.app.data.providers.GraphQLProvider
import com.fenneto.app.data.services.UWText
import com.fenneto.app.helpers.NavigationHelper
import com.fenneto.app.view.UWButton
import com.fenneto.app.view.uwform.UWEditTextNew
import io.reactivex.subjects.BehaviorSubject

/**
 * Update the tracking info for an order
 */
class OrderAddTrackingInfoFragment : OrderBaseFragment() {

    override fun UWCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): ViewGroup {
        mRootView = inflater!!.inflate(R.layout.fragment_order_tracking, container, false) as ViewGroup

        return mRootView
    }

    override fun invalidate(state: FragmentState) {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // set texts
        requireView().findViewById<CheckBox>(R.id.tiNoTracking).text = UWText.get("orders_tracking_information_toggle")

        // The null check on the tracking code comes before the !! below, so an order without a
        // shipment code leaves the field as the layout has it.
        if(subscription.state?.shipment?.trackingCode != null)
            requireView().findViewById<UWEditTextNew>(R.id.tiCode).text = subscription.state?.shipment?.trackingCode!!

        // The keyboard action trims the text before submitting, while the button path passes it as
        // typed.
        requireView().findViewById<UWEditTextNew>(R.id.tiCode).setOnEditActionListener {
            setTrackingInfo(requireView().findViewById<UWEditTextNew>(R.id.tiCode).text.toString().trim())
        }

        // on continue
        requireView().findViewById<UWButton>(R.id.button).setOnClickListener {
                val code = requireView().findViewById<UWEditTextNew>(R.id.tiCode)
                // Empty text with the checkbox unchecked shows an error and sends nothing. Empty
                // text with the checkbox checked calls setTrackingInfo with an empty string, which
                // returns to the order without a mutation.
                if(code.text.toString().isEmpty() && !requireView().findViewById<CheckBox>(R.id.tiNoTracking).isChecked) {
                    requireView().findViewById<UWEditTextNew>(R.id.tiCode).showError(UWText.get("err_tracking_code"))
                }
                else setTrackingInfo(requireView().findViewById<UWEditTextNew>(R.id.tiCode).text.toString())
        }
    }

    private fun setTrackingInfo(trackingCode: String) {

        // An empty code is the no-tracking case: it clears the back stack to a fresh OrderFragment
        // instead of calling the server.
        if(trackingCode.isNotEmpty()) {
            showLoadingDialog()

            // orderId!! throws if the state or its orderId is null, so this fragment depends on
            // newInstance receiving a state that has an order id.
            val mutation = SetOrderTrackingCodeMutation.builder()
                    .orderId(subscription.state?.orderId!!)
                    .trackingCode(trackingCode)
                    .build()

            // On success the dialog is hidden and this screen is replaced by a new OrderFragment
            // for the same order. On failure the dialog is hidden and the error's localized
            // description is toasted, or a general error text when that is null.
            GraphQLProvider.mutate(activity as Context, mutation, {
                hideLoadingDialog()
                NavigationHelper.replaceGoTo(activity as HomeActivity,
                        OrderFragment.newInstance(subscription.state?.orderId!!))

            }, {

                hideLoadingDialog()
                it.printStackTrace()

                val errMsg = it.localizedDescription ?: UWText.get("gen_general_error")
                Toast.makeText(activity as Context, errMsg, Toast.LENGTH_LONG).show()
            })
        }
        else NavigationHelper.clearStackGoTo(activity as HomeActivity,
                OrderFragment.newInstance(subscription.state?.orderId!!))
    }

    override fun getTitle(): String {
        return UWText.get("orders_tracking_information_header")
    }

    override fun getRawTitle(): String  = "update tracking info"

    companion object {
        /**
         * BehaviorSubject.createDefault holds the given state as its current value, and
         * FragmentSubscription wraps it with actionSubject. Both fields must be set here, before
         * the view is created, because onViewCreated and setTrackingInfo read subscription.state.
         */
        fun newInstance(state: FragmentState): OrderAddTrackingInfoFragment {
            val fragment = OrderAddTrackingInfoFragment()
            fragment.stateSubject = BehaviorSubject.createDefault(state)
            fragment.subscription = FragmentSubscription(fragment.stateSubject, fragment.actionSubject)

            return fragment
        }
    }
}

/*
 * Provides a footer button that withdraws the viewer's cancellation request. A tap opens a
 * confirmation dialog. Its positive action sends the withdraw mutation with the request id read
 * from the shared subscription state at that moment, then shows an error toast or goes back.
 * stateChanged shows or hides the button according to the request's viewerCanWithdraw.
 */
package com.fenneto.app.fragment.cancellationrequest

import android.view.ViewGroup
import android.widget.Toast
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.fenneto.app.HomeActivity
import com.fenneto.app.R
import com.fenneto.app.WithdrawCancellationRequestMutation
import com.fenneto.app.data.providers.GraphQLProvider
import com.fenneto.app.data.services.UWText
import com.fenneto.app.fragment.statefragment.Component
import com.fenneto.app.fragment.statefragment.Subscription
import com.fenneto.app.type.WithdrawCancellationRequestInput
import com.fenneto.app.util.UWDialogBuilder
import com.fenneto.app.view.UWButton

/**
 * Footer button that withdraws the viewer's own cancellation request, after a confirmation. It is
 * shown only while the request can still be withdrawn.
 */
class RevokeButtonComponent(private val subscription: Subscription<CancellationRequestListFragment.State>, parent: ViewGroup)
    : Component(R.layout.item_single_button, parent) {
    /**
     * The same text key labels the button and the dialog's confirm action.
     */
    init {
        vg.findViewById<UWButton>(R.id.button).setKey("order_withdraw_cancellation_request")
        // The activity is taken from the button's context. If that is not a HomeActivity, the
        // mutation still runs but neither toast nor navigation follows.
        vg.findViewById<UWButton>(R.id.button).setOnClickListener { button ->
            UWDialogBuilder(button.context)
                    .positiveKey("order_withdraw_cancellation_request")
                    .negativeKey("gen_cancel")
                    .customView(R.layout.dialog_withdraw_cancellation_request)
                    .onPositive { _, _ -> withdraw(button.context as? HomeActivity) }
                    .show()
        }
    }

    private fun withdraw(activity: HomeActivity?) {
        GraphQLProvider.client.mutate(
                WithdrawCancellationRequestMutation.builder()
                        .input(WithdrawCancellationRequestInput.builder().cancellationRequestId(subscription.state.request.id).build())
                        .build()
        ).enqueue(object : ApolloCall.Callback<WithdrawCancellationRequestMutation.Data>() {
            // Transport failures show the generic error text, posted to the UI thread.
            override fun onFailure(e: ApolloException) {
                activity?.runOnUiThread { Toast.makeText(activity, UWText.get("gen_error"), Toast.LENGTH_SHORT).show() }
            }

            override fun onResponse(response: Response<WithdrawCancellationRequestMutation.Data>) {
                activity?.runOnUiThread {
                    // Server errors show the first error message, and an answer without errors
                    // goes back to the previous screen.
                    if (response.hasErrors()) Toast.makeText(activity, response.errors?.firstOrNull()?.message, Toast.LENGTH_SHORT).show()
                    else activity.onBackPressed()
                }
            }
        })
    }

    /**
     * Runs on each state change, so visibility always follows the latest request.
     */
    override fun stateChanged() {
        if (subscription.state.request.viewerCanWithdraw) show() else hide()
    }
}

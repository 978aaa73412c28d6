/*
 * Puts a footer button on screen that sends the shared selection of product ids in one GraphQL
 * mutation that adds them to the next outlet. A click reads the Subscription's state and sets
 * loading through reduce, and repeat clicks are ignored until loading is cleared. On failure, or
 * on a response without a start date, the button shows a toast and clears loading. On success it
 * records an event with the product count and replaces the screen with the confirmation fragment,
 * passing the outlet start date as a string. stateChanged activates the button only while
 * something is selected and no call is running.
 */
package com.fenneto.app.fragment.addtooutlet

import android.widget.Toast
import androidx.core.os.bundleOf
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.fenneto.app.AddToNextOutletMutation
import com.fenneto.app.HomeActivity
import com.fenneto.app.R
import com.fenneto.app.data.providers.GraphQLProvider
import com.fenneto.app.data.services.UWText
import com.fenneto.app.fragment.statefragment.Component
import com.fenneto.app.fragment.statefragment.Subscription
import com.fenneto.app.helpers.NavigationHelper
import com.fenneto.app.helpers.UWEventHelper
import com.fenneto.app.helpers.events.Event
import com.fenneto.app.type.AddToNextOutletInput
import com.fenneto.app.view.UWButton
import android.view.ViewGroup
import ca.torratec.app.core.util.ContextHelper

class AddButton(private val subscription: Subscription<State>, parent: ViewGroup) : Component(R.layout.item_button_2, parent) {

	init {
		vg.findViewById<UWButton>(R.id.button).setKey("outlet_add_to_outlet")
		vg.setOnClickListener {
			val state = subscription.state
			// A mutation already in flight blocks further clicks, so one selection is not sent
			// twice.
			if (state.loading) {
				return@setOnClickListener
			}

			if (state.selection.isEmpty()) {
				Toast.makeText(it.context, UWText.get("outlet_no_products_selected_err"), Toast.LENGTH_SHORT).show()
			} else {
				// loading is set before the request is queued, so stateChanged turns the button
				// off during the call.
				subscription.reduce { prevState ->
					prevState.copy(loading = true)
				}

				// state is the snapshot taken at click time. Its selection is both sent here and
				// counted for the event later, even if the selection changes while the call runs.
				GraphQLProvider.getClient().mutate(AddToNextOutletMutation.builder().input(AddToNextOutletInput.builder().productIds(state.selection).build()).build()).enqueue(object : ApolloCall.Callback<AddToNextOutletMutation.Data>() {

					override fun onFailure(e: ApolloException) {
						// The callback may run off the main thread, so the toast is posted through
						// the activity. It is shown only when the view is in a HomeActivity.
						// The view's context may wrap the activity.
						val activity = ContextHelper.getActivityContext(vg.context) as? HomeActivity
						if (activity != null) {
							activity.runOnUiThread { Toast.makeText(vg.context, UWText.get("gen_no_internet_err"), Toast.LENGTH_SHORT).show() }
						}
						subscription.reduce { prevState ->
							prevState.copy(loading = false)
						}
					}

					override fun onResponse(response: Response<AddToNextOutletMutation.Data>) {
						val activity = ContextHelper.getActivityContext(vg.context) as? HomeActivity
						if (activity != null) {
							activity.runOnUiThread {
								val startsOn = response.data()?.addToNextOutlet()?.outlet()?.startsOn()
								// A response counts as a success only when it carries a start date
								// and has no GraphQL errors. Either gap leads to the same toast as
								// a failure.
								if (startsOn == null || response.hasErrors()) {
									Toast.makeText(vg.context, UWText.get("gen_no_internet_err"), Toast.LENGTH_SHORT).show()
									subscription.reduce { prevState ->
										prevState.copy(loading = false)
									}
								} else {
									// loading is not cleared on this path, since the screen is
									// replaced.
									UWEventHelper.trackEvent(Event.ADD_TO_OUTLET, bundleOf(Pair("product_count", state.selection.size)))
									NavigationHelper.replaceGoTo(
											activity, OutletConfirmedFragment()
											.apply {
												arguments = bundleOf(Pair("outletStartsOn", startsOn.toString()))
											}
									)
								}
							}
						}
					}
				})
			}
		}
	}

	override fun stateChanged() {
		// With two products selected and no call running, the button is activated. An empty
		// selection, or loading set to true, deactivates it.
		vg.findViewById<UWButton>(R.id.button).isActivated = subscription.state.selection.isNotEmpty() && !subscription.state.loading
	}
}

/*
 * Reports events to the app's own backend through a GraphQL legacy track-event mutation. The event
 * bundle is flattened into a JSON string and sent with the session id and the event key. Nothing
 * is sent while no session exists. User changes and purchases are no-ops here.
 */
package com.fenneto.app.helpers.events

import android.os.Bundle
import com.fenneto.app.Application
import com.fenneto.app.LegacyTrackEventMutation
import com.fenneto.app.data.UWCallback
import com.fenneto.app.data.models.legacyapi.BaseModel
import com.fenneto.app.data.models.legacyapi.CartTrackWrapper
import com.fenneto.app.data.models.legacyapi.User
import com.fenneto.app.data.providers.GraphQLProvider
import com.fenneto.app.data.services.SessionService
import org.json.JSONException
import org.json.JSONObject

class UWLyticsHandler : EventHandler() {
    override fun setUser(user: User) {
        //Do nothing
    }

    override fun unsetUser() {
        //Do nothing
    }

    override fun trackEventImmediately(event: Event, data: Bundle?) {
        // Events tracked before a session id exists are dropped, not retried.
        SessionService.sessionId?.let { sessionId ->
            val jsonData = JSONObject()
            data?.keySet()?.forEach { key ->

                try {
                    // A bundle holding product_id "42" becomes {"product_id":"42"}. A value
                    // JSONObject rejects, such as a NaN double, is printed and skipped, and the
                    // remaining keys are still sent.
                    jsonData.put(key, data[key])
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
            // An empty or null bundle still sends the mutation, with data set to {}.
            val mutationData = jsonData.toString()

            GraphQLProvider.legacyMutation(
                    Application.getActivity(),
                    BaseModel::class.java,
                    LegacyTrackEventMutation.builder().data(mutationData).session_id(sessionId).value(event.key).build(),
                    { it.legacyTrackEvent() },
                    object : UWCallback<BaseModel?>() {
                        // The response body is ignored; success does nothing.
                        override fun success(response: BaseModel?) {

                        }
                    }
                )

        }
    }

    /**
     * Purchases are not reported to this backend.
     */
    override fun trackPurchase(data: CartTrackWrapper.CartTrackingData) {
    }
}

/*
 * Sends each event to AnalyticsRepository together with the current session id, serialising the
 * bundle into a JSON string on an IO coroutine. The user and purchase hooks do nothing.
 */
package ca.torratec.app.core.event.handler

import android.content.SharedPreferences
import android.os.Bundle
import ca.torratec.app.core.data.model.legacy.CartTrackingData
import ca.torratec.app.core.data.model.legacy.User
import ca.torratec.app.core.event.Event
import ca.torratec.app.core.repository.AnalyticsRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

@Singleton
class UWLyticsHandler @Inject constructor(
    val sharedPreference: SharedPreferences,
    private val analyticsRepository: AnalyticsRepository
) : EventHandler() {

    override fun trackEventImmediately(event: Event, data: Bundle?) {
        val sessionId = sharedPreference.getString("sessionId", null)
        // With no stored session id the event is dropped, not kept for later.
        if (sessionId != null) {
            // Each call launches in a new scope, so the method returns before the repository is
            // reached, and separate events may complete in any order.
            CoroutineScope(Dispatchers.IO).launch {
                val jsonObject = JSONObject()
                if (data != null) {
                    for (key in data.keySet()) {
                        try {
                            // A value that JSONObject rejects is logged and skipped while the
                            // other keys still go out; a null bundle gives "{}".
                            jsonObject.put(key, data[key])
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }

                    }
                }
                val params = jsonObject.toString()
                analyticsRepository.trackEvent(sessionId, event.key, params)
            }
        }
    }

    override fun setUser(user: User) {

    }

    override fun unsetUser() {

    }

    override fun trackPurchase(data: CartTrackingData) {

    }
}

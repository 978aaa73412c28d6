/*
 * Sends a fixed subset of events to the Adjust SDK, each mapped to its own event token, and
 * attaches a per-user bucket and the session id as callback parameters. Through
 * EventHandler.trackEvent, events are held until ready() and then passed to trackEventImmediately.
 * The user and purchase hooks do nothing.
 */
package ca.torratec.app.core.event.handler

import android.content.SharedPreferences
import android.os.Bundle
import ca.torratec.app.core.data.model.legacy.CartTrackingData
import ca.torratec.app.core.data.model.legacy.User
import ca.torratec.app.core.event.Event
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.google.gson.Gson
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AdjustHandler @Inject constructor(
    val sharedPreference: SharedPreferences
) : EventHandler() {

    override fun trackEventImmediately(event: Event, data: Bundle?) {

        // Events with no token return here and are not sent to Adjust.
        val token = when(event) {
            Event.HQ_APP_LAUNCH -> "bfrjxm"
            Event.HQ_LOGIN -> "u5sjvl"
            Event.HQ_REGISTER -> "fwai49"
            Event.HQ_UPLOAD -> "2r8un9"
            Event.HQ_LIST -> "5wv7wz"
            Event.HQ_FIRST_LIST -> "blkunj"
            Event.HQ_SELL -> "nbqys0"
            Event.HQ_FIRST_SELL -> "uy37m1"
            Event.HQ_DETAILS -> "5mswb4"
            Event.HQ_BUY_START -> "6z5mhg"
            Event.HQ_BUY -> "x1xevk"
            Event.HQ_FIRST_BUY -> "2hgvlk"
            else -> return
        }
        val adjustEvent = AdjustEvent(token)

        // Bundle.EMPTY is immutable, so a fresh bundle is needed to add the extra parameters
        val data = data ?: Bundle()
        // The stored user JSON is parsed for userId and bucketed mod 100: "12345" gives 45, a
        // missing or non-numeric id gives 0, and "-7" gives -7 because Kotlin's % keeps the sign.
        // When the caller passed a bundle, these keys are written into that same bundle.
        sharedPreference.getString("__user__", null)?.run {
            val userId = Gson().fromJson(this, User::class.java).userId
            data.putInt("random_user_id", (userId?.toIntOrNull() ?: 0) % 100)
        }
        sharedPreference.getString("sessionId", null)?.let {
            data.putString("session_id", it)
        }

        // This runs after the extra keys are added, so they are sent too; each value is
        // stringified, so a null value becomes "null".
        data.keySet().forEach {
            adjustEvent.addCallbackParameter(it, data[it].toString())
        }

        Adjust.trackEvent(adjustEvent)
    }

    override fun setUser(user: User) {
    }

    override fun unsetUser() {
    }

    override fun trackPurchase(data: CartTrackingData) {
    }
}

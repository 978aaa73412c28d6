/*
 * Sends the twelve HQ_ events to Adjust, each under its own fixed token. Every bundle entry, a
 * user bucket and the session id are attached as string callback parameters. Any other event
 * returns without calling Adjust.
 */
package com.fenneto.app.helpers.events

import android.os.Bundle
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.fenneto.app.data.models.legacyapi.CartTrackWrapper
import com.fenneto.app.data.models.legacyapi.User
import com.fenneto.app.data.providers.UserProvider
import com.fenneto.app.data.services.SessionService

class AdjustHandler : EventHandler()
{
    override fun setUser(user: User)
    {

    }

    override fun unsetUser()
    {
    }

    override fun trackPurchase(data: CartTrackWrapper.CartTrackingData)
    {

    }

    override fun trackEventImmediately(event: Event, bundle: Bundle?)
    {
        val key: String = when(event)
        {
            Event.HQ_APP_LAUNCH -> "bfrjxm"
            Event.HQ_LOGIN ->  "u5sjvl"
            Event.HQ_REGISTER ->  "fwai49"
            Event.HQ_UPLOAD ->  "2r8un9"
            Event.HQ_LIST ->  "5wv7wz"
            Event.HQ_FIRST_LIST ->  "blkunj"
            Event.HQ_SELL ->  "nbqys0"
            Event.HQ_FIRST_SELL ->  "uy37m1"
            Event.HQ_DETAILS ->  "5mswb4"
            Event.HQ_BUY_START ->  "6z5mhg"
            Event.HQ_BUY ->  "x1xevk"
            Event.HQ_FIRST_BUY ->  "2hgvlk"
            else -> return
        }
        val adjustEvent = AdjustEvent(key)

        // When a bundle is passed in, the extra entries are written into that same object, so the
        // caller's bundle gains them too.
        var bundle = bundle ?: Bundle()

        val user = UserProvider.getInstance().currentUser
        if (user != null)
            // This is the remainder of the id by 100: an id of 12345 gives 45, and a negative id
            // gives a value from -99 to 0.
            bundle.putInt("random_user_id", user.userId % 100)

        SessionService.sessionId?.let()
        {
            bundle.putString("session_id", it)
        }
        val keys = bundle.keySet()

        for (key in keys) {

            val value = bundle.get(key)
            // The string template turns each value into text, so the Int 45 becomes "45" and a
            // null value becomes "null".
            adjustEvent.addCallbackParameter(key, "$value")
        }

       Adjust.trackEvent(adjustEvent)
    }
}

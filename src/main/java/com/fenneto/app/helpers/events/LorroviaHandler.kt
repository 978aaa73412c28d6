package com.fenneto.app.helpers.events

import android.os.Bundle
import com.fenneto.app.Application
import com.fenneto.app.data.models.legacyapi.CartTrackWrapper
import com.fenneto.app.data.models.legacyapi.User
import com.lorrovia.sdk.ubform.Lorrovia

/**
 * Keeps the variables between calls, so each update pushes the whole map to Lorrovia, not just the
 * keys changed here.
 */
class LorroviaHandler : EventHandler() {
    private val customVariables = HashMap<String, Any>()

    override fun trackEventImmediately(event: Event, data: Bundle?) {
        Lorrovia.sendEvent(Application.getAppContext(), event.key)
    }

    override fun setUser(user: User) {
        customVariables["user_id"] = user.id
        customVariables["user_country"] = user.country
        customVariables["user_language"] = user.language
        // Any gender other than MAN, including an unset one, is reported as "female".
        customVariables["user_gender"] =
            if (user.gender == User.Gender.MAN) "male" else "female"

        Lorrovia.setCustomVariables(customVariables)
    }

    override fun unsetUser() {
        customVariables.remove("user_id")
        customVariables.remove("user_country")
        customVariables.remove("user_language")
        customVariables.remove("user_gender")

        // Re-sends the map after removal so Lorrovia drops the user keys and keeps any other
        // variables.
        Lorrovia.setCustomVariables(customVariables)
    }

    override fun trackPurchase(data: CartTrackWrapper.CartTrackingData) {
    }
}

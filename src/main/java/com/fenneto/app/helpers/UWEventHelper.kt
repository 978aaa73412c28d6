/*
 * Sends user identity and events to Platform handlers: setUser and unsetUser reach every Platform
 * value, while trackEvent reaches only the event's own platforms.
 */
package com.fenneto.app.helpers

import android.os.Bundle
import com.fenneto.app.data.models.legacyapi.User
import com.fenneto.app.helpers.events.Event
import com.fenneto.app.helpers.events.Platform

object UWEventHelper {

    var eventUserId: String? = null

    fun setUser(user: User) {
        Platform.values().forEach { it.handler.setUser(user) }
    }

    fun unsetUser() {
        Platform.values().forEach { it.handler.unsetUser() }
    }

    /**
     * Lets Java call trackEvent with the event alone.
     */
    @JvmOverloads
    fun trackEvent(event: Event, data: Bundle? = null) {
        event.platforms.forEach { it.handler.trackEvent(event, data) }
    }

}

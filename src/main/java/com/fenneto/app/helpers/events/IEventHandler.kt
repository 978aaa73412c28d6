/*
 * Contract for every analytics backend: set or clear the user, track events, record purchases, and
 * signal readiness through ready.
 */
package com.fenneto.app.helpers.events

import android.os.Bundle
import com.fenneto.app.data.models.legacyapi.CartTrackWrapper
import com.fenneto.app.data.models.legacyapi.User

interface IEventHandler {
    fun setUser(user: User)
    fun unsetUser()
    fun trackEvent(event: Event, data: Bundle?)
    fun trackEventImmediately(event: Event, data: Bundle?)
    fun trackPurchase(data: CartTrackWrapper.CartTrackingData)

    fun ready()
}

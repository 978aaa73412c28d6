/*
 * Declares what each analytics handler provides: queued and immediate event tracking, a ready()
 * signal, setting and clearing the user, and purchase logging.
 */
package ca.torratec.app.core.event.handler

import android.os.Bundle
import ca.torratec.app.core.data.model.legacy.CartTrackingData
import ca.torratec.app.core.data.model.legacy.User
import ca.torratec.app.core.event.Event

interface IEventHandler {

    fun ready()

    fun trackEvent(event: Event, data: Bundle?)

    fun trackEventImmediately(event: Event, data: Bundle?)

    fun setUser(user: User)

    fun unsetUser()

    fun trackPurchase(data: CartTrackingData)
}

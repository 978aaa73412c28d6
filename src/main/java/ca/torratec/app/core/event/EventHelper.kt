/*
 * Fans each tracking call out to the Adjust, Facebook, Firebase and UWLytics handlers, so callers
 * make one call per event and each handler sends, queues or drops it on its own.
 */
package ca.torratec.app.core.event

import android.os.Bundle
import ca.torratec.app.core.data.model.legacy.User
import ca.torratec.app.core.event.handler.AdjustHandler
import ca.torratec.app.core.event.handler.FacebookHandler
import ca.torratec.app.core.event.handler.FirebaseHandler
import ca.torratec.app.core.event.handler.IEventHandler
import ca.torratec.app.core.event.handler.UWLyticsHandler
import javax.inject.Inject

class EventHelper @Inject constructor(
    adjustHandler: AdjustHandler,
    facebookHandler: FacebookHandler,
    firebaseHandler: FirebaseHandler,
    uwLyticsHandler: UWLyticsHandler
) {
    /**
     * Every call below walks this fixed order, so an exception in one handler stops the handlers
     * after it.
     */
    private val handlers: List<IEventHandler>
    var eventUserId: String? = null

    init {
        handlers = listOf(
            adjustHandler, facebookHandler, firebaseHandler, uwLyticsHandler
        )
    }

    fun setUser(user: User) {
        handlers.forEach { it.setUser(user) }
    }

    fun unsetUser() {
        handlers.forEach { it.unsetUser() }
    }

    @JvmOverloads
    fun trackEvent(event: Event, data: Bundle? = null) {
        handlers.forEach { it.trackEvent(event, data) }
    }
}

package ca.torratec.app.core.service

import javax.inject.Inject

/**
 * The analytics session: the id the heartbeat got from the server and the UTM tags still to be
 * sent with the next heartbeat.
 */
class SessionService @Inject constructor() {
    var sessionId: String? = null
    var source: String? = null
    var medium: String? = null
    var campaign: String? = null
    var utmTagsSent: Boolean = false
}

/*
 * Carries a session id plus notification and message counts; a null count means the value was
 * absent.
 */
package ca.torratec.app.core.data.model.legacy

import com.google.gson.annotations.Expose

data class Heartbeat(
    @Expose var session_id: String? = null,
    @Expose var notifications: Int? = null,
    @Expose var messages: Int? = null
) : BaseModel()

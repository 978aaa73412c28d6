package ca.torratec.app.core.data.model.legacy

import com.google.gson.annotations.Expose

/**
 * Envelope every legacy JSON payload shares: whether the call succeeded, the server's message, and
 * whether the session must end.
 */
open class BaseModel {
    @Expose
    var success: Boolean = false

    @Expose
    var msg: String? = null

    @Expose
    var force_logout: Boolean? = null
}

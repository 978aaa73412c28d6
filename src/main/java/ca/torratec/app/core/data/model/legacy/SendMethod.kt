package ca.torratec.app.core.data.model.legacy

import com.google.gson.annotations.Expose

/**
 * A shipping method; the server sends either an object or only its name.
 */
class SendMethod {
    @Expose
    @JvmField
    var name: String? = null
}

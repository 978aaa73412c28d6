package com.fenneto.app.data.models.legacyapi

import com.fenneto.app.data.services.UWText
import com.google.gson.annotations.Expose

/**
 * Falls back to the no-internet text when either the model or its msg is null.
 */
fun BaseModel?.errorMessage(): String =
        this?.msg ?: UWText.get("gen_no_internet_err")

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

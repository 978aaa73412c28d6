package com.fenneto.app.data.models.legacyapi

import com.fenneto.app.data.services.UWText

/**
 * Falls back to the no-internet text when either the model or its msg is null.
 */
fun BaseModel?.errorMessage(): String =
        this?.msg ?: UWText.get("gen_no_internet_err")

/*
 * Runs success on the UI thread of the activity ContextHelper finds for context; a null context or
 * no activity drops the data silently.
 */
package com.fenneto.app.data.providers

import android.content.Context
import ca.torratec.app.core.util.ContextHelper

class QuerySuccess (private val context: Context?, private val success: (data: Any?) -> Unit) : Function1<Any?, Unit> {
    override fun invoke(data: Any?) {
        if (context != null) {
            ContextHelper.getActivityContext(context)?.runOnUiThread {
                success(data)
            }
        }
    }
}

/*
 * Prints the error, then runs failure on the UI thread of the activity ContextHelper finds for
 * context; with a null context or no activity, failure never runs.
 */
package com.fenneto.app.data.providers

import android.content.Context
import ca.torratec.app.core.util.ContextHelper
import com.fenneto.app.data.providers.GraphQLProvider.UWError

class QueryFailure (private val context: Context?, private val failure: (error: UWError) -> Unit) : Function1<UWError, Unit> {
    override fun invoke(error: UWError) {
        error.printStackTrace()
        if (context != null) {
            ContextHelper.getActivityContext(context)?.runOnUiThread {
                failure(error)
            }
        }
    }
}

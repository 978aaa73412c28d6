/*
 * Hands the UWError's cause to the UWCallback's failure method, then prints the UWError's stack
 * trace.
 */
package com.fenneto.app.data.providers

import com.fenneto.app.data.UWCallback
import com.fenneto.app.data.providers.GraphQLProvider.UWError

internal class LegacyQueryFailure(
    private val callback: UWCallback<*>
) : Function1<UWError, Unit> {
    override fun invoke(it: UWError) {
        callback.failure(it.cause)
        it.printStackTrace()
    }
}

/*
 * Hands the UWError's cause to the UWNNCallback's failure method, then prints the UWError's stack
 * trace.
 */
package com.fenneto.app.data.providers

import com.fenneto.app.data.UWNNCallback
import com.fenneto.app.data.providers.GraphQLProvider.UWError

internal class LegacyListFailure(
    private val callback: UWNNCallback<*>
) : Function1<UWError, Unit> {
    override fun invoke(it: UWError) {
        callback.failure(it.cause)
        it.printStackTrace()
    }
}

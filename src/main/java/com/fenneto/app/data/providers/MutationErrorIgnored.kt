/*
 * A UWError handler that discards the error without logging it.
 */
package com.fenneto.app.data.providers

import com.fenneto.app.data.providers.GraphQLProvider.UWError

object MutationErrorIgnored : Function1<UWError, Unit> {
    override fun invoke(error: UWError) {
    }
}

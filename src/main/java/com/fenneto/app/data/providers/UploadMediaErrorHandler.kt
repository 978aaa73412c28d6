/*
 * Turns a one-argument GraphQL failure into the photo failure callback, printing the stack trace
 * and passing no photo.
 */
package com.fenneto.app.data.providers

import com.fenneto.app.data.models.legacyapi.Photo

internal class UploadMediaErrorHandler(
    private val failure: (Photo?, GraphQLProvider.UWError) -> Unit
) : (GraphQLProvider.UWError) -> Unit {
    override fun invoke(it: GraphQLProvider.UWError) {
        it.printStackTrace()
        failure.invoke(null, it)
    }
}

/*
 * Prints the error's stack trace, then reports it to the batch failure callback with a null photo.
 */
package com.fenneto.app.data.providers

import com.fenneto.app.data.models.legacyapi.Photo

class UploadMultiplePhotosErrorHandler(private val failure: (Photo?, GraphQLProvider.UWError) -> Unit) : (GraphQLProvider.UWError) -> Unit {
    override fun invoke(it: GraphQLProvider.UWError) {
        it.printStackTrace()
        failure(null, it)
    }
}

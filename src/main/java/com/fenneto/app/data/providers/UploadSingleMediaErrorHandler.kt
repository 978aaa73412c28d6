/*
 * Forwards each error unchanged to the wrapped failure callback, with no logging.
 */
package com.fenneto.app.data.providers

class UploadSingleMediaErrorHandler(private val failure: (GraphQLProvider.UWError) -> Unit) : (GraphQLProvider.UWError) -> Unit {
    override fun invoke(it: GraphQLProvider.UWError) {
        //If any other error occured
        failure(it)

    }
}

/*
 * Adapts an Apollo call to two functions: transport exceptions, GraphQL errors and responses
 * without data each become a UWError for failure, and only error-free data reaches success.
 */
package com.fenneto.app.data.providers

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.fenneto.app.data.providers.GraphQLProvider.UWError

class MutateCallback(private val failure: (error: UWError) -> Unit, private val success: (data: Any) -> Unit) :
    ApolloCall.Callback<Any>() {

    override fun onFailure(e: ApolloException) {
        e.printStackTrace()
        failure(UWError(e))
    }

    override fun onResponse(response: Response<Any>) {
        // GraphQL errors win even when data is present, so success is not called.
        if (response.hasErrors()) {
            val errors = response.errors ?: listOf()
            failure(UWError(errors))
            return
        }

        val data = response.data
        if (data == null) {
            failure(UWError())
        } else {
            success(data)
        }
    }

}

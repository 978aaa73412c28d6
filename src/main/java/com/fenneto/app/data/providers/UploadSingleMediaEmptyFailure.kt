/*
 * A failure callback for single media uploads that discards the error.
 */
package com.fenneto.app.data.providers

val uploadSingleMediaEmptyFailure = { it : GraphQLProvider.UWError -> Unit }

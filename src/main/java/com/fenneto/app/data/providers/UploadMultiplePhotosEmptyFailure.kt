/*
 * A failure callback for batch photo uploads that ignores both arguments.
 */
package com.fenneto.app.data.providers

import com.fenneto.app.data.models.legacyapi.Photo

val uploadMultiplePhotosEmptyFailure = { photo : Photo?, error : GraphQLProvider.UWError -> Unit }

package com.fenneto.app.data.providers

import com.fenneto.app.data.models.legacyapi.Photo

/**
 * A failure callback for product photo uploads that ignores photo and error.
 */
val uploadSingleProductPhotoEmptyFailure = { photo: Photo?, error: GraphQLProvider.UWError -> Unit }

package com.fenneto.app.data.providers

import com.fenneto.app.data.models.legacyapi.Photo

/**
 * A success callback for product photo uploads that ignores the photo.
 */
val uploadSingleProductPhotoEmptySuccess = {  photo: Photo -> Unit }

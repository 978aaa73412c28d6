/*
 * A success callback for single media uploads that discards the media id.
 */
package com.fenneto.app.data.providers

val uploadSingleMediaEmptySuccess = { it : String -> Unit }

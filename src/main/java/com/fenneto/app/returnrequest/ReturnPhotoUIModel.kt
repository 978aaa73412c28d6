/*
 * Sealed base for return photo slots, which gives every subclass a stableId.
 */
package com.fenneto.app.returnrequest

sealed class ReturnPhotoUIModel(open val stableId: Long)

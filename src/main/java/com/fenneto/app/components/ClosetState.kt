/*
 * Immutable closet header state, replaced through copies when the follow status changes.
 */
package com.fenneto.app.components

import com.fenneto.app.helpers.PictureHelper

data class ClosetState(
    val closet: Closet?,
    val isClosetScreen: Boolean = false,
    val pictureSetRequestType: PictureHelper.PictureType? = null
)

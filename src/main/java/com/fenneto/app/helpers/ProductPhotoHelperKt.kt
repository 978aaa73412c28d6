/*
 * Caps how many pictures navigateToImagePicker lets the picker select.
 */
@file:JvmName("ProductPhotoHelperKt")

package com.fenneto.app.helpers

const val MAX_PICTURES_CAN_SELECT = 10

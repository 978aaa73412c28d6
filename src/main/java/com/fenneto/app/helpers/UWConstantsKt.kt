/*
 * Declares a rating threshold and two string keys as compile-time constants.
 */
@file:JvmName("UWConstantsKt")

package com.fenneto.app.helpers

const val RATING_FAV_THRESHOLD = 7
const val FAV_COUNT = "FAVCOUNT"
const val RATING_RATED = "isRated"

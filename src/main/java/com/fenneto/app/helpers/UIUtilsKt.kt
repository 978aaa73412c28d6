/*
 * Converts dp and sp values to pixels with TypedValue.applyDimension and the system display
 * metrics, returning Float.
 */
@file:JvmName("UIUtilsKt")

package com.fenneto.app.helpers

import android.content.res.Resources
import android.util.TypedValue

/**
 * Multiplies by density and truncates: 10 at density 2.0 gives 20.
 */
fun Int.toDp(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()

fun Float.dpToPx() =
    TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this,
        Resources.getSystem().displayMetrics
    )

fun Int.dpToPx() =
    TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this.toFloat(),
        Resources.getSystem().displayMetrics
    )

/**
 * The JvmName keeps this apart from Int.dpToPx, which would otherwise compile to the same static
 * signature.
 */
@JvmName("dpToPxOf")
fun dpToPx(dp: Int) = dp.dpToPx()

/**
 * Sp units also scale with the user's font size setting.
 */
fun Float.spToPx() =
    TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        this,
        Resources.getSystem().displayMetrics
    )

fun Int.spToPx() =
    TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        this.toFloat(),
        Resources.getSystem().displayMetrics
    )

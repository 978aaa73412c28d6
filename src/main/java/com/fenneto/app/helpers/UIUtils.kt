/*
 * Converts between dp and pixels from the system display density, truncating results to Int.
 */
package com.fenneto.app.helpers

import android.content.res.Resources
import android.util.DisplayMetrics

object UIUtils {

    /**
     * Converts dp to pixel
     */
    fun convertDpToPx(dp: Float): Int {
        val metrics = Resources.getSystem().displayMetrics
        // The scale is densityDpi over DENSITY_DEFAULT (160): at 480 dpi, 10 dp gives 30 px.
        return (dp * (metrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)).toInt()
    }

    /**
     * Converts pixel to dp
     */
    fun convertPxToDp(px: Float): Int {
        val metrics = Resources.getSystem().displayMetrics
        // Inverse of the scale: 30 px at 480 dpi gives 10; fractions truncate toward zero.
        return (px / (metrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)).toInt()
    }

}

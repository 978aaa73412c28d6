/*
 * Converts between dp and pixels using the system display density, truncating each result toward
 * zero.
 */
package ca.torratec.app.designsystem.helper

import android.content.res.Resources
import android.util.DisplayMetrics

object DimensionHelper {

    fun convertDpToPx(dp: Float) : Int {
        val dpi = Resources.getSystem().displayMetrics.densityDpi
        // At 480 dpi the factor is 480/160 = 3, so 10 dp becomes 30 px.
        return (dp * (dpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)).toInt()
    }

    fun convertPxToDp(px: Float) : Int {
        val dpi = Resources.getSystem().displayMetrics.densityDpi
        return (px / (dpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)).toInt()
    }

}

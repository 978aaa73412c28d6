/*
 * Holds shared constant arrays: language codes, numeric IDs in ADMINS, and size IDs from
 * ClothingSize.
 */
package com.fenneto.app.helpers

import com.fenneto.app.data.models.legacyapi.ClothingSize

object UWConstants {
    @JvmField
    val SUPPORTED_LANGUAGES = arrayOf("en", "fr")
    @JvmField
    val ADMINS = intArrayOf(
        27103,
        251582,
        28,
        205956,
        59220,
        34148,
        26,
        27,
        2762,
        83963,
        674283,
        1644403,
        1820146,
        707060
    )
    val SUPPORTED_SIZES = ClothingSize.asIdArray()
}

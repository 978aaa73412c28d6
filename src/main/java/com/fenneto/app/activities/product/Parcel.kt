/*
 * Describes one parcel option, priced either at a fixed amount or as a min–max range.
 */
package com.fenneto.app.activities.product

import android.net.Uri

data class Parcel(
    val icon: Uri? = null,
    val name: String,
    val price: Int? = null,
    val minPrice: Int? = null,
    val maxPrice: Int? = null,
    val method: String? = null
)

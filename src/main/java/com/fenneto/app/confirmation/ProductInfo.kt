package com.fenneto.app.confirmation

/**
 * The amount is 0 when the product or its price is missing; the image is null when the product or
 * its image is missing.
 */
data class ProductInfo(
    val amount: Int,
    val image: String?
)

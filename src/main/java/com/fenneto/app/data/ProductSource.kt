package com.fenneto.app.data

/**
 * Where a product was opened from; travels with the product link and into the product screen.
 */
enum class ProductSource {
    UNKNOWN,
    BID,
    BUNDLE,
    CART,
    CLOSET,
    DATE_FEED,
    PRICE_FEED,
    RFY_FEED,
    PRODUCT_CLOSET,
    PRODUCT_RECOMMENDED,
    TODO;

    /** Set by the item that opens the product: its adapter position, feed variant and browse event. */
    var listingPosition: Int? = null
    var sourceVariantId: String? = null
    var browseEventId: String? = null
}

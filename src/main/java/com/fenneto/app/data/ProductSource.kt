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
    TODO
}

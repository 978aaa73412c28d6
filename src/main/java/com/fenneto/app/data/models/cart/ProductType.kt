package com.fenneto.app.data.models.cart

/**
 * What a cart line stands for: a product bought outright, a product won by a bid, or a bundle won
 * by a bid.
 */
enum class ProductType {
    PRODUCT,
    PRODUCT_BID_GROUP,
    BUNDLE_BID_GROUP
}

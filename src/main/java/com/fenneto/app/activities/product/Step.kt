package com.fenneto.app.activities.product

/**
 * Where the product screen is: waiting for the product, or showing it.
 */
enum class Step {
    PRODUCT_LOADING,
    PRODUCT_LOADED
}

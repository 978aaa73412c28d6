package com.fenneto.app.bid

/**
 * These are fractions, not whole percentages: 0.7 means 70 percent.
 */
internal const val MIN_PRODUCT_BID_PRICE_PERCENTAGE = .7f
internal const val MIN_BUNDLE_BID_PRICE_PERCENTAGE = .4f

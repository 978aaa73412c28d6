package com.fenneto.app.fragment

/**
 * Shared string keys, kept as constants so callers use one spelling.
 */
const val SHIPPING_DESTINATION = "shippingDestination"
const val DEFAULT_BILLING = "defaultBilling"
const val BILLING = "billing"
const val PARCEL = "parcel"

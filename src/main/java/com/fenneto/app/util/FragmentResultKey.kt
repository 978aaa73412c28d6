/*
 * Holds shared string keys, so the code that sets a result and the code that reads it spell it the
 * same way.
 */
package com.fenneto.app.util

object FragmentResultKey {
    const val ADD_POSTAL_CODE = "add_postal_code"
    const val OFFER_CHANGE = "offer_change"
    const val SELECT_SERVICE_POINT = "select_service_point"
    const val SELECT_BILLING_ADDRESS = "select_billing_address"
    const val PERSONAL_DETAIL_VERIFIED = "personal_detail_verified"
}

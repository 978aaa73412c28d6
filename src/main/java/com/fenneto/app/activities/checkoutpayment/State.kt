/*
 * Immutable snapshot of checkout payment data; every field has a default, and paymentMethods
 * starts as an empty list, not null.
 */
package com.fenneto.app.activities.checkoutpayment

import ca.torratec.app.fragment.Cart

data class State(
    val isLoading: Boolean = false,
    val cart: Cart? = null,
    val paymentMethod: Cart.PaymentMethod? = null,
    val paymentMethods: List<Cart.PaymentMethod>? = emptyList(),
    val isPhoneVerified: Boolean = false,
    val paymentId: String? = null
)

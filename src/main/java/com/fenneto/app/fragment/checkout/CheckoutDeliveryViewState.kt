/*
 * Models the checkout delivery step as either an initial state before data arrives or a loaded
 * cart with a loading flag and optional addresses.
 */
package com.fenneto.app.fragment.checkout

import com.fenneto.app.data.models.cart.CartModel
import com.fenneto.app.fragment.AddressFragment
import com.fenneto.app.fragment.PartialAddressFragment

sealed class CheckoutDeliveryViewState {
    object Initial : CheckoutDeliveryViewState()
    data class Cart(
        val cartModel: CartModel,
        val isLoading: Boolean,
        val address: AddressFragment? = null,
        val partialAddressFragment: PartialAddressFragment? = null
    ) : CheckoutDeliveryViewState()
}

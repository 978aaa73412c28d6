/*
 * Models what the cart screen can show: loading, empty, an error, or the cart itself, whose
 * isLoading defaults to false when omitted.
 */
package com.fenneto.app.fragment.checkout

import com.fenneto.app.data.models.cart.CartModel

sealed class ShoppingCartViewState {
    object Loading : ShoppingCartViewState()
    object Empty : ShoppingCartViewState()
    data class Error(val error: Throwable) : ShoppingCartViewState()
    data class ShowCart(
        val cartModel: CartModel,
        val isPhoneVerified: Boolean,
        val isLoading: Boolean = false
    ) : ShoppingCartViewState()
}

/*
 * Defines the partial changes for the shopping cart screen: markers without data are singleton
 * objects, while the other changes carry an error, a cart with a phone-verification flag, or a
 * Bundle.
 */
package com.fenneto.app.fragment.checkout

import android.os.Bundle

import com.fenneto.app.data.models.cart.CartModel
import com.fenneto.app.refactor.base.PartialChange

sealed class ShoppingCartPartialChange : PartialChange {
    object Initial : ShoppingCartPartialChange()
    object Empty : ShoppingCartPartialChange()
    object Loading : ShoppingCartPartialChange()
    class Error(val throwable: Throwable) : ShoppingCartPartialChange()
    class UpdateCart(val cart: CartModel, val isPhoneVerified: Boolean) : ShoppingCartPartialChange()
    object NextButtonPressed: ShoppingCartPartialChange()
    data class CheckNextStep(val bundle: Bundle): ShoppingCartPartialChange()
}

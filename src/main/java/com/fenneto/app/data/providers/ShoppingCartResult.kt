/*
 * Models every outcome a shopping-cart request can end in: a completion URI, a bank list, a loaded
 * cart, a failure, or nothing.
 */
package com.fenneto.app.data.providers

import android.net.Uri
import com.fenneto.app.data.models.cart.BankModel
import com.fenneto.app.data.models.cart.CartModel
import com.fenneto.app.fragment.AddressFragment
import com.fenneto.app.fragment.PartialAddressFragment

sealed class ShoppingCartResult {
    data class Complete(val url: Uri) : ShoppingCartResult()
    data class Banks(val banks: List<BankModel>) : ShoppingCartResult()
    /**
     * Only the cart is required; phone verification defaults to false and both addresses to null.
     */
    data class Success(
        val shoppingCart: CartModel,
        val isPhoneVerified: Boolean = false,
        val billingAddress: AddressFragment? = null,
        val partialAddress: PartialAddressFragment? = null
    ) : ShoppingCartResult()

    data class Error(val throwable: Throwable) : ShoppingCartResult()
    object Empty : ShoppingCartResult()
}

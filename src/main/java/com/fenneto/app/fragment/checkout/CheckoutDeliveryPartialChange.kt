/*
 * Partial changes for the checkout delivery screen: Cart carries a loaded cart with an optional
 * full and an optional partial address, and NextButtonPressed is a marker without data.
 */
package com.fenneto.app.fragment.checkout

import com.fenneto.app.data.models.cart.CartModel
import com.fenneto.app.fragment.AddressFragment
import com.fenneto.app.fragment.PartialAddressFragment
import com.fenneto.app.refactor.base.PartialChange

sealed class CheckoutDeliveryPartialChange : PartialChange {

    class Cart(val cartModel: CartModel, val address: AddressFragment? = null, val partialAddressFragment: PartialAddressFragment? = null) : CheckoutDeliveryPartialChange()

    object NextButtonPressed : CheckoutDeliveryPartialChange()

}

/*
 * Outcome of an address call: a plain success, one address, a list of addresses, or an error
 * carrying its throwable.
 */
package com.fenneto.app.data.providers

import com.fenneto.app.fragment.AddressModel

sealed class AddressResult {
    object Success : AddressResult()
    data class Address(val address: AddressModel) : AddressResult()
    data class Addresses(val address: List<AddressModel>) : AddressResult()
    data class Error(val throwable: Throwable) : AddressResult()
}

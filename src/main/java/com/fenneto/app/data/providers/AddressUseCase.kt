package com.fenneto.app.data.providers

import com.fenneto.app.fragment.AddressModel
import com.fenneto.app.type.ShippingMethod

import io.reactivex.Single

/**
 * Each operation emits one AddressResult; the Error case carries failures detected after a
 * response arrives.
 */
interface AddressUseCase {
    fun getAddress(addressId: String): Single<AddressResult>
    fun setDefaultAddress(addressID: String, shippingMethod: ShippingMethod): Single<AddressResult>
    fun addOrUpdate(addressModel: AddressModel): Single<AddressResult>
    fun getHomeAddresses(): Single<AddressResult>

}

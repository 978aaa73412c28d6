/*
 * Declares the address operations and the helpers that convert between GraphQL address types and
 * AddressModel. Responses first pass through dataOnly, which turns GraphQL errors into stream
 * errors. Returned fragments then become AddressModel through toAddressModel. Outgoing models
 * become add or update mutation inputs that always mark the address as default and take the
 * country from getCountry.
 */
package com.fenneto.app.data.providers

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Response
import com.fenneto.app.GetAddressesQuery
import com.fenneto.app.fragment.AddressFragment
import com.fenneto.app.fragment.AddressModel
import com.fenneto.app.helpers.ApolloApiException
import com.fenneto.app.type.AddUserAddressInput
import com.fenneto.app.type.Country
import com.fenneto.app.type.ShippingMethod
import com.fenneto.app.type.UpdateUserAddressInput

import io.reactivex.Single

interface AddressUseCase {
    fun getAddress(addressId: String): Single<AddressResult>
    fun setDefaultAddress(addressID: String, shippingMethod: ShippingMethod): Single<AddressResult>
    fun addOrUpdate(addressModel: AddressModel): Single<AddressResult>
    fun getHomeAddresses(): Single<AddressResult>

}

/**
 * Keeps the server's order, mapping each entry's address fragment one to one; an empty list gives
 * an empty result.
 */
fun List<GetAddressesQuery.Address>.toHomeAddressList(): List<AddressModel> {
    val addresses = arrayListOf<AddressModel>()
    forEach {
        val fragment = it.fragments().addressFragment()
        addresses.add(fragment.toAddressModel())
    }
    return addresses
}

fun AddressFragment.toAddressModel(): AddressModel {
    return AddressModel(
        this.id(),
        this.name(),
        this.line1(),
        this.city(),
        this.label(),
        this.line2(),
        this.isDefault,
        regionId = this.region().id()
    )
}

/**
 * Both input builders hard-code isDefault to true, so every added or updated address is sent as
 * the default.
 */
fun toUpdateAddressInput(addressModel: AddressModel): UpdateUserAddressInput {
    return UpdateUserAddressInput.builder()
        .name(addressModel.name)
        .line1(addressModel.line1)
        .line2(addressModel.line2)
        .postalCode(addressModel.line1)
        .city(addressModel.city)
        .country(getCountry())
        .isDefault(true)
        .build()
}

fun toAddAddressInput(addressModel: AddressModel): AddUserAddressInput {
    return AddUserAddressInput.builder()
        .name(addressModel.name)
        .line2(addressModel.line2)
        .line1(addressModel.line1)
        .city(addressModel.city)
        .isDefault(true)
        .country(getCountry())
        .build()
}

fun getCountry(): Country {
    return Country.CA
}



/**
 * Errors take precedence over data: a response with any errors throws ApolloApiException inside
 * map, so the Single fails, and a null error list becomes an empty array. Without errors the data
 * is asserted non-null, so a response lacking data fails with NullPointerException.
 */
fun <T: Operation.Data> Single<Response<T>>.dataOnly(): Single<T> {
    return this.map {
        if (it.hasErrors()) {
            throw ApolloApiException(it.errors?.toTypedArray() ?: arrayOf())
        }
        it.data!!
    }
}

/*
 * Declares the cart operations: reading the cart, choosing a group's address, pickup, delivery
 * method or service point, paying, saving parcel and delivery choices, and removing or favoriting
 * products. Most calls return a Single of ShoppingCartResult.
 */
package com.fenneto.app.data.providers

import com.fenneto.app.data.models.cart.GroupModel
import com.fenneto.app.data.models.cart.ServicePoint
import com.fenneto.app.type.PaymentMethodType

import io.reactivex.Single

import kotlin.Pair

interface CartUseCase {
    /**
     * When called without an argument, forceUpdate defaults to true.
     */
    fun getCart(forceUpdate: Boolean = true): Single<ShoppingCartResult>
    fun setAddressForGroup(groupId: String, addressId: String): Single<ShoppingCartResult>
    fun setBuyerPickupForCartGroup(groupId: String): Single<ShoppingCartResult>
    fun setDeliveryMethod(groupId: String, parcelId: String): Single<ShoppingCartResult>
    fun searchServicePoints(regionId: String, postalCode: String, shipperId: String): Single<List<ServicePoint>>
    /**
     * Unlike its neighbours, this reports a success flag paired with a UWError instead of a
     * ShoppingCartResult.
     */
    fun setServicePointForCartGroup(servicePoint: ServicePoint, groupId: String): Single<Pair<Boolean, GraphQLProvider.UWError>>
    fun pay(paymentMethodType: PaymentMethodType, bankId: String): Single<ShoppingCartResult>

    fun saveParcels(groupList: List<GroupModel>): Single<Unit>
    fun saveDelivery(groupList: List<GroupModel>): Single<Unit>

    fun removeProduct(productId: String): Single<ShoppingCartResult>
    fun containsProduct(id: String): Boolean
    fun favoriteAndRemove(productId: String): Single<ShoppingCartResult>
}

/*
 * Implements the shopping-cart use case against a GraphQL backend through Apollo's RxJava 2
 * bindings, covering fetching the cart, removing or favouriting products, choosing parcels,
 * pickup, addresses and service points per cart group, and creating a payment URL. Responses are
 * turned into ShoppingCartResult values or Singles. The cart most recently fetched or returned
 * after a removal is cached in a field. Delivery-method calls read that cache to decide which
 * groups to update, so getCart should have run before saveParcels, saveDelivery or
 * setDeliveryMethod. Several mutations refetch the cart afterwards, which refreshes the cache for
 * the next step.
 */
package com.fenneto.app.data.providers

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.rx2.Rx2Apollo
import com.fenneto.app.CreatePaymentURLMutation
import com.fenneto.app.FavouriteProductMutation
import com.fenneto.app.RemoveFromCartMutation
import ca.torratec.app.SearchServicePointsQuery
import com.fenneto.app.SetAddressForCartGroupMutation
import com.fenneto.app.SetBuyerPickupForCartGroupMutation
import com.fenneto.app.SetParcelForCartGroupMutation
import com.fenneto.app.SetServicePointForCartGroupMutation
import com.fenneto.app.ShoppingCartQuery
import com.fenneto.app.data.models.cart.CartModel
import com.fenneto.app.data.models.cart.GroupModel
import com.fenneto.app.data.models.cart.ServicePoint
import com.fenneto.app.data.models.cart.toCartModel
import com.fenneto.app.helpers.ApolloApiException
import com.fenneto.app.type.Country
import com.fenneto.app.type.CreatePaymentURLInput
import com.fenneto.app.type.DeliveryType
import com.fenneto.app.type.FavoriteProductInput
import com.fenneto.app.type.PaymentMethodType
import com.fenneto.app.type.RemoveFromCartInput
import com.fenneto.app.type.SetBuyerPickupForCartGroupInput
import com.fenneto.app.type.SetParcelForCartGroupInput
import com.fenneto.app.type.SetServicePointForCartGroupInput
import com.fenneto.app.type.ShippingMethod
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

/**
 * The constructor takes no dependencies; every request goes through the client returned by
 * GraphQLProvider.getClient().
 */
class CartUseCaseImpl @Inject constructor() : CartUseCase {
    /**
     * Written by getCart and removeProduct on success and read by containsProduct and
     * setDeliveryMethodWithoutCart; it stays null until one of those writers succeeds.
     */
    private var currentCart: CartModel? = null
    /**
     * Checks only the cached cart, not the server, so it answers false until a cart has been
     * loaded.
     */
    override fun containsProduct(id: String): Boolean {
        currentCart?.let { cart ->
            return cart
                .groupList
                .flatMap { it.productsList }
                .any { it.id == id }
        }

        return false
    }

    /**
     * Sends one mutation per active group that has a parcel, using the group's own parcel for
     * shipments and a pickup mutation for buyer pickup. Requests run through flatMap, so they may
     * overlap and finish in any order. Only completion matters: if no group qualifies, lastOrError
     * fails with NoSuchElementException, and any other delivery type fails the whole Single with
     * the thrown exception.
     */
    override fun saveParcels(groupList: List<GroupModel>): Single<Unit> {
        return Observable.just(
            groupList
                .filter { it.active && it.parcel != null }
        )
            .flatMapIterable { it }
            .flatMap { group ->
                when (group.deliveryType) {
                    DeliveryType.SHIPMENT -> {
                        setDeliveryMethodWithoutCart(group.id, group.parcel!!.id)
                            .toObservable()
                    }
                    DeliveryType.BUYER_PICKUP -> {
                        Rx2Apollo.from(
                            GraphQLProvider.getClient().mutate(
                                SetBuyerPickupForCartGroupMutation(
                                    SetBuyerPickupForCartGroupInput
                                        .builder()
                                        .groupId(group.id)
                                        .build()
                                )
                            )
                        )
                    }
                    else -> throw Exception("delivery type must be set")
                }
            }
            .lastOrError()
            .map { Unit }
    }

    override fun saveDelivery(
        groupList: List<GroupModel>
    ): Single<Unit> {
        // Only groups whose parcel ships to the buyer's door need an address, so pickup and
        // service-point parcels are skipped.
        val withShipment = groupList
            .filter {
                it.active &&
                it.deliveryType == DeliveryType.SHIPMENT &&
                it.parcel != null &&
                it.parcel!!.shippingMethod == ShippingMethod.HOME_DELIVERY
            }

        // Returns early because lastOrError on an empty stream would fail. A buyer pick-up group
        // still carries a door parcel, so the SHIPMENT test belongs in the filter above.
        if (withShipment.isEmpty()) {
            return Single.just(Unit)
        }

        // concatMap runs groups one at a time. Each setAddressForGroup refetches the cart and
        // replaces currentCart before the next group's parcel lookup reads it. A group with no
        // shipmentDestination id fails the stream with a NullPointerException from the
        // double-bang.
        return Observable.just(withShipment)
            .flatMapIterable { it }
            .concatMap { group ->
                setDeliveryMethodWithoutCart(group.id, group.parcel!!.id)
                    .flatMap { setAddressForGroup(group.id, group.shipmentDestination!!.id!!) }
                    .toObservable()
            }
            .lastOrError()
            .map { Unit }
    }

    /**
     * Unlike getCart, errors here are not converted into ShoppingCartResult.Error; they reach the
     * subscriber as stream errors.
     */
    override fun removeProduct(productId: String): Single<ShoppingCartResult> {
        return Single.fromObservable(
            Rx2Apollo.from(
                GraphQLProvider.getClient().mutate(
                    RemoveFromCartMutation
                        .builder()
                        .input(
                            RemoveFromCartInput
                                .builder()
                                .productId(productId)
                                .build()
                        )
                        .build()
                )
            )
        )
            .dataOnly()
            .map {
                // A null removeFromCart payload becomes a NullPointerException error, while a
                // payload without a cart is reported as an Error result.
                val edge = it
                    .removeFromCart()
                    ?: throw NullPointerException()
                edge.let {
                    if (it.shoppingCart() == null) {
                        ShoppingCartResult.Error(
                            NoSuchElementException("No cart received.")
                        )
                    } else {
                        // The mapped cart is cached before being wrapped, so later delivery calls
                        // see the cart without the removed product.
                        ShoppingCartResult.Success(
                            it.shoppingCart()!!.fragments().cart().toCartModel().apply { currentCart = this }!!
                        )
                    }
                }
            }
    }

    /**
     * Favourites first, then removes, in that order. A failure in either step, including a GraphQL
     * error caught by dataOnly, is turned into ShoppingCartResult.Error.
     */
    override fun favoriteAndRemove(productId: String): Single<ShoppingCartResult> {
        return Single.fromObservable(
            Rx2Apollo.from(
                GraphQLProvider.getClient().mutate(
                    FavouriteProductMutation
                        .builder()
                        .input(
                            FavoriteProductInput
                                .builder()
                                .productId(productId)
                                .build()
                        )
                        .build()
                )
            )
        )
            .dataOnly()
            .flatMap { removeProduct(productId) }
            .onErrorReturn { ShoppingCartResult.Error(it) }
    }

    override fun getCart(forceUpdate: Boolean): Single<ShoppingCartResult> {
        return Single.fromObservable(Rx2Apollo.from(GraphQLProvider.getClient().query(
            ShoppingCartQuery.builder().build()
        )))
            .dataOnly()
            .map {
                // A missing viewer is treated as having no cart.
                if (it.viewer() == null) {
                    ShoppingCartResult.Error(
                        NoSuchElementException("No cart received.")
                    )
                } else {
                    // Besides the cart, passes on whether the phone number is verified and the
                    // default and partial address fragments, either of which may be null.
                    ShoppingCartResult.Success(
                        it.viewer()!!.shoppingCart().fragments().cart().toCartModel()
                            .apply { currentCart = this }!!,
                        it.viewer()!!.account().phoneNumber().isVerified,
                        it.viewer()!!.account().defaultAddress()?.fragments()?.addressFragment(),
                        it.viewer()!!.account().partialAddress()?.fragments()?.partialAddressFragment()
                    )
                }
            }
            .onErrorReturn { ShoppingCartResult.Error(it) }
    }

    /**
     * Applies parcelId to the requested group and also to every other cached group that is not
     * buyer pickup, has no parcel yet and offers that parcel. For example, if group A is requested
     * and group B ships without a parcel but lists the same parcel, both A and B get a mutation,
     * while a pickup group C is left alone. With no cached cart or no match the list is empty and
     * lastOrError fails.
     */
    private fun setDeliveryMethodWithoutCart(groupId: String, parcelId: String): Single<Unit> {
        return Observable.just(
            currentCart?.groupList?.filter {
                it.id == groupId || (
                        it.deliveryType != DeliveryType.BUYER_PICKUP && it.parcel == null && it.availableParcels.any { it.id == parcelId }
                        )
            } ?: emptyList()
        )
            .flatMapIterable { it }
            .flatMap {
                // Mutations are merged through flatMap, so they are not ordered, and the Single
                // completes after the last response arrives.
                Rx2Apollo.from(
                    GraphQLProvider.getClient().mutate(
                        SetParcelForCartGroupMutation
                            .builder()
                            .input(
                                SetParcelForCartGroupInput
                                    .builder()
                                    .groupId(it.id)
                                    .parcelId(parcelId)
                                    .build()
                            )
                            .build()
                    )
                )
            }
            .lastOrError()
            .map { Unit }
    }

    /**
     * The mutation's response is not inspected; the returned result is whatever the following cart
     * refetch produces.
     */
    override fun setBuyerPickupForCartGroup(groupId: String): Single<ShoppingCartResult> {
        return Single.fromObservable(
            Rx2Apollo.from(
                GraphQLProvider.getClient().mutate(
                    SetBuyerPickupForCartGroupMutation(
                        SetBuyerPickupForCartGroupInput
                            .builder()
                            .groupId(groupId)
                            .build()
                    )
                )
            )
        )
            .flatMap { getCart(true) }
    }

    /**
     * Like setBuyerPickupForCartGroup, the result comes from the refetched cart, which also
     * refreshes currentCart.
     */
    override fun setAddressForGroup(
        groupId: String,
        addressId: String
    ): Single<ShoppingCartResult> {
        return Single.fromObservable(
            Rx2Apollo.from(
                GraphQLProvider.getClient().mutate(
                    SetAddressForCartGroupMutation(
                        groupId,
                        addressId
                    )
                )
            )
        )
            .flatMap { getCart(true) }


    }

    override fun searchServicePoints(
        regionId: String,
        postalCode: String,
        shipperId: String
    ): Single<List<ServicePoint>> {
        // The generated query takes the shipper id first, then region and postal code, unlike this
        // method's parameter order.
        return Single.fromObservable(
            Rx2Apollo.from(
                GraphQLProvider.getClient().query(
                    SearchServicePointsQuery(
                        shipperId,
                        regionId,
                        postalCode
                    )
                )
            )
        )
            .map { response ->
                response.data()?.searchServicePoints()?.map {
                    // Flattens the distance amount and the nested service-point fields into one
                    // ServicePoint. A response without data yields an empty list rather than an
                    // error.
                    ServicePoint(
                        it.distance().amount(),
                        it.servicePoint().externalId(),
                        it.servicePoint().name(),
                        it.servicePoint().address(),
                        it.servicePoint().regionCode(),
                        it.servicePoint().postalCode(),
                        it.servicePoint().city(),
                        it.servicePoint().line1()
                    )
                } ?: mutableListOf()
            }

    }

    /**
     * The country is always sent as Country.CA, and the service point's regionId is sent as the
     * regionCode field.
     */
    override fun setServicePointForCartGroup(
        servicePoint: ServicePoint,
        groupId: String
    ): Single<Pair<Boolean, GraphQLProvider.UWError>> {
        return Single.fromObservable(
            Rx2Apollo.from(
                GraphQLProvider.getClient().mutate(
                    SetServicePointForCartGroupMutation
                        .builder()
                        .input(
                            SetServicePointForCartGroupInput
                                .builder()
                                .city(servicePoint.city)
                                .country(Country.CA)
                                .regionCode(servicePoint.regionId)
                                .externalId(servicePoint.externalId)
                                .groupId(groupId)
                                .line1(servicePoint.line1)
                                .name(servicePoint.name)
                                .postalCode(servicePoint.postalCode)
                                .build()
                        )
                        .build()
                )
            )
        ).flatMap {
            // GraphQL errors are reported in the returned pair rather than as a stream error: the
            // flag is true when the response has errors, and the UWError wraps them, or an empty
            // list when there are none. Transport failures still surface as stream errors.
            Single.just(
                Pair(
                    it.hasErrors(),
                    GraphQLProvider.UWError(it.errors ?: emptyList())
                )
            )
        }
    }


    /**
     * Uses the same cache-based group selection as setDeliveryMethodWithoutCart, then refetches
     * the cart to return and cache the updated state.
     */
    override fun setDeliveryMethod(groupId: String, parcelId: String): Single<ShoppingCartResult> {
        return setDeliveryMethodWithoutCart(groupId, parcelId).flatMap {
            getCart(true)
        }
    }

    /**
     * Turns a response whose data is null into an ApolloApiException carrying the GraphQL errors,
     * or an empty array when there are none. This lets the callers above map data without null
     * checks.
     */
    private fun <T : Operation.Data> Single<Response<T>>.dataOnly(): Single<T> {
        return this.map { response ->
            return@map response.data
                ?: throw ApolloApiException(response.errors?.toTypedArray() ?: arrayOf())
        }
    }

    override fun pay(
        paymentMethodType: PaymentMethodType,
        bankId: String
    ): Single<ShoppingCartResult> {
        return Single.fromObservable(
            Rx2Apollo.from(
                GraphQLProvider.getClient().mutate(
                    CreatePaymentURLMutation(
                        CreatePaymentURLInput
                            .builder()
                            .paymentMethodType(paymentMethodType)
                            .build()
                    )
                )
            )
        ).map {
            // The safe cast and null chain make a missing payload or missing URL take the error
            // branch.
            val url = (it.data() as? CreatePaymentURLMutation.Data)
                ?.createPaymentURL()
                ?.url()
            // A missing URL yields an Error result using the first GraphQL error message, or a
            // fixed message when the response has no error list. Otherwise Complete carries the
            // URL for the caller to open.
            return@map if (url == null) {
                ShoppingCartResult.Error(
                    Throwable(
                        it.errors?.first()?.message
                            ?: "couldn't create payment URL"
                    )
                )
            } else {
                ShoppingCartResult.Complete(
                    url
                )
            }
        }
    }
}

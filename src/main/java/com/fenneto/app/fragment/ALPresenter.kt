/*
 * Drives a screen that lists delivery addresses by turning view intents into three flows: loading
 * addresses, opening the add-address flow, and saving the chosen address for a cart group.
 * bindIntents subscribes to the three view subjects. Loaded addresses go through reduce into
 * stateReducer, which wraps them with this presenter's shipmentDestination and parcel into an
 * AddressList state. Navigation goes out through viewActions rather than through state. The
 * reducer and the streams both read shipmentDestination, parcel and groupId, so these must be
 * assigned before any intent emits.
 */
package com.fenneto.app.fragment

import com.fenneto.app.data.models.cart.ParcelModel
import com.fenneto.app.data.models.cart.ShipmentDestinationModel
import com.fenneto.app.data.providers.AddressResult
import com.fenneto.app.data.providers.AddressUseCase
import com.fenneto.app.data.providers.CartUseCase
import com.fenneto.app.refactor.base.BasePresenter
import com.fenneto.app.refactor.base.PartialChange
import com.fenneto.app.refactor.base.SchedulerProvider
import com.fenneto.app.type.ShippingMethod

import io.reactivex.Single
import io.reactivex.disposables.Disposables
import io.reactivex.rxkotlin.subscribeBy

import javax.inject.Inject

class ALPresenter @Inject constructor(
        private val schedulerProvider: SchedulerProvider,
        private val addressUseCase: AddressUseCase,
        private val cartUseCase: CartUseCase
) : BasePresenter<ALView, ALViewState>(schedulerProvider) {


    /**
     * These lateinit fields are read without a guard, so reading one before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var shipmentDestination: ShipmentDestinationModel
    lateinit var parcel: ParcelModel
    /**
     * Set to the id of the chosen default address each time a home-delivery load succeeds.
     */
    lateinit var defaultId: String
    lateinit var groupId: String

    override val initialState: ALViewState = ALViewState.Loading

    override fun stateReducer(vs: ALViewState, change: PartialChange): ALViewState {
        when (change) {
            is ALPartialChange -> {
                when (change) {
                    is ALPartialChange.ShowList -> {
                        return ALViewState.AddressList(change.addressList, shipmentDestination, parcel)
                    }
                    is ALPartialChange.DefaultAddress -> {
                        // Assumes the current state is AddressList; from Loading or any other
                        // state the cast throws ClassCastException. Models are updated in place:
                        // for addressId "b" over a, b, c, only b ends with isDefault true.
                        val list = (vs as ALViewState.AddressList).list
                        list.forEach {
                            it.isDefault = it.id.contentEquals(change.addressId)
                        }
                        return ALViewState.AddressList(list, shipmentDestination, parcel)
                    }
                }
            }
            else -> {
                // Any change that is not an ALPartialChange makes the reducer fail.
                throw Exception()
            }
        }
    }

    override fun bindIntents() {
        super.bindIntents()
        val addressesObs = intent { it.getAddresses() }
                .map {
                    // Only home delivery has a request; other methods request nothing
                    lateinit var request: Single<AddressResult>
                    when (shipmentDestination.shippingMethod) {
                        ShippingMethod.HOME_DELIVERY -> request = addressUseCase.getHomeAddresses()
                        else -> {
                            // Non-home methods emit an already disposed handle, so no request is
                            // made and the state stays unchanged.
                            return@map Disposables.disposed()
                        }
                    }
                    request
                            .subscribeOn(schedulerProvider.io())
                            .observeOn(schedulerProvider.ui())
                            .subscribeBy(onSuccess = {
                                if (it is AddressResult.Addresses) {
                                    val addresses = it.address
                                    // Falls back to the first address when none is flagged. With
                                    // no address at all, the new-address form opens.
                                    val defaultAddress = addresses.filter { it.isDefault }.firstOrNull()
                                            ?: addresses.firstOrNull()
                                            ?: return@subscribeBy viewActions.onNext(ALViewAction.GoToAddAddress(shipmentDestination.shippingMethod, groupId, parcel.id))
                                    defaultId = defaultAddress.id
                                    // Equal entries are dropped first, then only addresses in the
                                    // default's region remain: for A(R1), B(R2), C(R1) with A as
                                    // default, the list shows A and C.
                                    val filteredAddresses = addresses.distinct().filter { it.regionId == defaultAddress.regionId }
                                    reduce(ALPartialChange.ShowList(filteredAddresses))
                                }
                            })
                }
        subscribeToView(addressesObs)

        val addAddressObs = intent { it.addAddress() }
                .map { viewActions.onNext(ALViewAction.GoToAddAddress(it, groupId, parcel.id)) }
        subscribeToView(addAddressObs)

        // The delivery method is set before the group address, and GoBack is sent only after both
        // calls succeed.
        val setAddressObs = intent { it.setAddress() }.map { addressId ->
            cartUseCase.setDeliveryMethod(groupId, parcel.id)
                    .flatMap { cartUseCase.setAddressForGroup(groupId, addressId) }
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .map { viewActions.onNext(ALViewAction.GoBack) }
                    .subscribe()
        }
        subscribeToView(setAddressObs)
    }

}

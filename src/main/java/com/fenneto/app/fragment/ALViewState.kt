/*
 * Render states for the address screen; Loading is the initial state, and AddressList pairs the
 * addresses with the shipment destination and parcel they belong to.
 */
package com.fenneto.app.fragment

import com.fenneto.app.data.models.cart.ParcelModel
import com.fenneto.app.data.models.cart.ShipmentDestinationModel

sealed class ALViewState {
    object Loading : ALViewState()
    data class AddressList(val list: List<AddressModel>, val shipmentDestination: ShipmentDestinationModel, val parcel: ParcelModel) : ALViewState()
    object Empty : ALViewState()
    data class Error(val error: Throwable) : ALViewState()
}

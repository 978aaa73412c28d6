/*
 * One-shot events the presenter pushes on viewActions, kept separate from the reduced view state,
 * so the view can navigate or show text. The navigation events carry a group id plus details from
 * that group and from the cached billing address. Region, shipper and postal code can be null when
 * no address or parcel data exists.
 */
package com.fenneto.app.fragment.checkout

import com.fenneto.app.data.models.cart.ParcelModel
import com.fenneto.app.data.models.cart.ShipmentDestinationModel
import com.fenneto.app.fragment.AddressFragment
import com.fenneto.app.fragment.PartialAddressFragment
import com.fenneto.app.refactor.base.ViewAction

sealed class CheckoutDeliveryViewAction : ViewAction {
    class GoToBillingAddresses(val address: AddressFragment?) : CheckoutDeliveryViewAction()
    data class AddBillingAddress(val partialAddressFragment: PartialAddressFragment? = null) :
        CheckoutDeliveryViewAction()

    object GoToPayment : CheckoutDeliveryViewAction()

    /**
     * parcel is non-null because the presenter unwraps the group's parcel before building this
     * action.
     */
    class GoToAddressList(
        val id: String,
        val shipmentDestination: ShipmentDestinationModel?,
        val parcel: ParcelModel,
        val regionId: String?
    ) : CheckoutDeliveryViewAction()

    class GoToServicePointSearch(
        val id: String,
        val regionId: String?,
        val shipperId: String?,
        val postalCode: String?
    ) : CheckoutDeliveryViewAction()

    /**
     * The text is either a localized string looked up through UWText or the message of a failed
     * save.
     */
    class ShowMessage(val message: String) : CheckoutDeliveryViewAction()
}

/*
 * Lists the one-off actions the shopping cart screen can be sent: going to delivery, address,
 * pickup point, checkout or a product, showing a message or delete dialog, and showing or hiding
 * delivery.
 */
package com.fenneto.app.fragment.checkout

import com.fenneto.app.data.models.cart.GroupFooterModel
import com.fenneto.app.fragment.PartialAddressFragment
import com.fenneto.app.refactor.base.ViewAction

sealed class ShoppingCartViewAction : ViewAction {
    object HideDelivery : ShoppingCartViewAction()
    object GoToDelivery : ShoppingCartViewAction()
    /**
     * The address fragment is nullable, so this action can be sent without one.
     */
    class GoToAddress(val partialAddress: PartialAddressFragment?) : ShoppingCartViewAction()
    /**
     * Carries a list of group ids but a single region, shipper and postal code.
     */
    class GoToPickupPoint(val groupIds: List<String>, val regionId: String, val shipperId: String, val postalCode: String) :
        ShoppingCartViewAction()

    object GoToCheckout : ShoppingCartViewAction()
    class ShowMessage(val message: String) : ShoppingCartViewAction()
    class GoToProduct(val id: String) : ShoppingCartViewAction()
    class ShowDeleteDialog(val id: String) : ShoppingCartViewAction()
    class ShowDelivery(val footerModel: GroupFooterModel, val submitAfter: Boolean) : ShoppingCartViewAction()
}

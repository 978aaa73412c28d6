/*
 * One-off navigation commands the presenter pushes to the view, kept apart from rendered state;
 * add-address carries what the form needs.
 */
package com.fenneto.app.fragment

import com.fenneto.app.refactor.base.ViewAction
import com.fenneto.app.type.ShippingMethod

sealed class ALViewAction : ViewAction {
    class GoToEditAddress(val id: String) : ALViewAction()
    class GoToAddAddress(val shippingMethod: ShippingMethod, val groupId: String, val parcelId: String) : ALViewAction()
    object GoBack : ALViewAction()
}

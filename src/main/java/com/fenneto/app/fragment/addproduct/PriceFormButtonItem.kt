/*
 * Drives the button at the end of the price step. Its error state comes from the price form's
 * validation. Submitting moves the shared fragment state to the parcel form step and then records
 * a tracking event.
 */
package com.fenneto.app.fragment.addproduct

import android.view.ViewGroup
import com.fenneto.app.R
import com.fenneto.app.data.services.UWText
import com.fenneto.app.helpers.UWEventHelper
import com.fenneto.app.helpers.events.Event

class PriceFormButtonItem(parent: ViewGroup, subscription: AddProductFragment.FragmentSubscription) : ButtonItem(parent, subscription) {
    override val layout: Int
        get() = R.layout.item_button


    override fun hasError(): Boolean = subscription.priceFormHasValidationErrors()

    override fun getLabel(): String =
        UWText.get("add_product_go_to_parcel_type")


    override fun submit() {
        subscription.update { prevState -> prevState.copy(step = AddProductFragment.Step.PARCEL_FORM) }
        UWEventHelper.trackEvent(Event.ADD_PRODUCT_STEP_PRICE)
    }
}

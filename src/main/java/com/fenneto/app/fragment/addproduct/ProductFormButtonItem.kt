package com.fenneto.app.fragment.addproduct

import android.view.ViewGroup
import com.fenneto.app.data.services.UWText
import com.fenneto.app.helpers.UWEventHelper
import com.fenneto.app.helpers.events.Event

/**
 * Button on the details step that moves the form to pricing.
 */
class ProductFormButtonItem(
    parent: ViewGroup,
    subscription: AddProductFragment.FragmentSubscription
) : ButtonItem(parent, subscription) {

    /**
     * Checks the details form only.
     */
    override fun hasError() = subscription.detailsFormHasValidationErrors()
    override fun getLabel(): String = UWText.get("add_product_go_to_pricing")

    override fun submit() {
        // Switching step is done through state; PRICE_LOADING asks for the price recommendation,
        // then the fragment redraws for the pricing step.
        subscription.update { prevState -> prevState.copy(step = AddProductFragment.Step.PRICE_LOADING) }
        UWEventHelper.trackEvent(Event.ADD_PRODUCT_STEP_DETAILS)
    }
}

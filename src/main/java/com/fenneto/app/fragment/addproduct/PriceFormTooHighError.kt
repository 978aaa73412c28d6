/*
 * Shows a localized too-high message on the price field, replacing all earlier errors and leaving
 * the entered price as it was.
 */
package com.fenneto.app.fragment.addproduct

import com.fenneto.app.data.services.UWText
import com.fenneto.app.fragment.addproduct.AddProductFragment.ErrorState
import com.fenneto.app.fragment.addproduct.AddProductFragment.FragmentState

object PriceFormTooHighError : (FragmentState) -> FragmentState {
    override fun invoke(prevState: FragmentState) = prevState.copy(
        showErrors = true,
        errors = ErrorState(price = UWText.get("add_product_price_too_high"))
    )
}

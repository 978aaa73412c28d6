/*
 * Flags the price field as required by turning on error display, with errors holding only the
 * mandatory message built around the localized price label.
 */
package com.fenneto.app.fragment.addproduct

import com.fenneto.app.data.services.UWText
import com.fenneto.app.fragment.addproduct.AddProductFragment.ErrorState
import com.fenneto.app.fragment.addproduct.AddProductFragment.FragmentState

object PriceFormMandatoryError : (FragmentState) -> FragmentState {
    override fun invoke(prevState: FragmentState) = prevState.copy(
        showErrors = true,
        errors = ErrorState(price = UWText.get("gen_field_mandatory_err", UWText.get("gen_price")))
    )
}

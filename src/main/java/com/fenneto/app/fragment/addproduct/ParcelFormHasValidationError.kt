/*
 * Shows errors holding only a mandatory-field message for the parcel type, so any earlier errors
 * are replaced, not merged.
 */
package com.fenneto.app.fragment.addproduct

import com.fenneto.app.data.services.UWText
import com.fenneto.app.fragment.addproduct.AddProductFragment.ErrorState
import com.fenneto.app.fragment.addproduct.AddProductFragment.FragmentState

object ParcelFormHasValidationError : (FragmentState) -> FragmentState {
    override fun invoke(prevState: FragmentState) = prevState.copy(
        showErrors = true,
        errors = ErrorState(parcelType = UWText.get("gen_field_mandatory_err", UWText.get("gen_parcel_type")))
    )
}

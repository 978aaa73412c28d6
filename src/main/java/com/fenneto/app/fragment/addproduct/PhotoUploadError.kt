/*
 * Shows a localized photo-upload failure as the only error, which discards any field errors the
 * state held before.
 */
package com.fenneto.app.fragment.addproduct

import com.fenneto.app.data.services.UWText
import com.fenneto.app.fragment.addproduct.AddProductFragment.ErrorState
import com.fenneto.app.fragment.addproduct.AddProductFragment.FragmentState

object PhotoUploadError : (FragmentState) -> FragmentState {
    override fun invoke(prevState: FragmentState) =
        prevState.copy(
            showErrors = true,
            errors = ErrorState(errorMessage = UWText.get("add_product_photo_upload_err"))
        )
}

/*
 * Re-enters the product uploading step with the same change as the first upload, so other fields
 * are kept.
 */
package com.fenneto.app.fragment.addproduct

import com.fenneto.app.fragment.addproduct.AddProductFragment.FragmentState
import com.fenneto.app.fragment.addproduct.AddProductFragment.Step

object ShowShippersUploadingStepRetry : (FragmentState) -> FragmentState {
    override fun invoke(prevState: FragmentState) = prevState.copy(step = Step.PRODUCT_UPLOADING)
}

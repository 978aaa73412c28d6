/*
 * Applies the same change as the other price-form reducers, so only the step changes, to the price
 * form.
 */
package com.fenneto.app.fragment.addproduct

import com.fenneto.app.fragment.addproduct.AddProductFragment.FragmentState
import com.fenneto.app.fragment.addproduct.AddProductFragment.Step

object SetPriceFormStepOnFailure : (FragmentState) -> FragmentState {
    override fun invoke(prevState: FragmentState) = prevState.copy(step = Step.PRICE_FORM)
}

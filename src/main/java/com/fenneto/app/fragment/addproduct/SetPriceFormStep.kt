/*
 * Moves the flow to the price form step, and other state fields, including errors, are carried
 * over.
 */
package com.fenneto.app.fragment.addproduct

import com.fenneto.app.fragment.addproduct.AddProductFragment.FragmentState
import com.fenneto.app.fragment.addproduct.AddProductFragment.Step

object SetPriceFormStep : (FragmentState) -> FragmentState {
    override fun invoke(prevState: FragmentState) = prevState.copy(step = Step.PRICE_FORM)
}

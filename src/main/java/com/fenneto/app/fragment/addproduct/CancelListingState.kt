/*
 * Reducer that moves the add-product state to the listing-cancelled step and leaves every other
 * field unchanged.
 */
package com.fenneto.app.fragment.addproduct

import com.fenneto.app.fragment.addproduct.AddProductFragment.FragmentState
import com.fenneto.app.fragment.addproduct.AddProductFragment.Step

object CancelListingState : (FragmentState) -> FragmentState {
    override fun invoke(prevState: FragmentState) = prevState.copy(step = Step.LISTING_CANCELLED)
}

/*
 * Sets the state's offer flag from whether the user is in the offer experiment's variant, which is
 * read again on each call.
 */
package com.fenneto.app.fragment.addproduct

import ca.torratec.app.core.experiment.Experiment
import com.fenneto.app.fragment.addproduct.AddProductFragment.FragmentState

object CreateViewOfferEnabled : (FragmentState) -> FragmentState {
    override fun invoke(prevState: FragmentState) = prevState.copy(offerEnabled = Experiment.OFFER_ENABLE.inVariant())
}

/*
 * Sets the progress bar from the current step of the flow: 100 for SELECT_SHIPPERS, 95 for
 * PARCEL_FORM, 60 for PRICE_FORM, and 30 for every other step, including PRICE_LOADING.
 */
package com.fenneto.app.fragment.addproduct

import android.view.ViewGroup
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.fenneto.app.R

class ProgressBarItem(
    parent: ViewGroup,
    private val subscription: AddProductFragment.FragmentSubscription
) : BaseItem(parent) {

    override val layout get() = R.layout.item_listing_progressbar

    override fun invalidate() {
        val progress = when (subscription.state.step) {
            AddProductFragment.Step.SELECT_SHIPPERS -> 100
            AddProductFragment.Step.PARCEL_FORM -> 95
            AddProductFragment.Step.PRICE_FORM -> 60
            else -> 30
        }

        vg.findViewById<LinearProgressIndicator>(R.id.productProgress).progress = progress
    }
}

/*
 * Drives the step indicator at the top of the add-product flow from the shared fragment state. The
 * first invalidate sets up three labels and a click listener. Later invalidate calls only move the
 * highlight to match the state's current step. A click is mapped to a target step, gated by the
 * form validation checks, and written back through subscription.update.
 */
package com.fenneto.app.fragment.addproduct

import android.view.ViewGroup
import com.fenneto.app.R
import com.fenneto.app.data.services.UWText
import com.fenneto.app.fragment.addproduct.AddProductFragment.Step
import com.fenneto.app.view.StepsIndicator
import kotlinx.android.synthetic.main.item_step_container.view.*

class StepsIndicatorItem(
    parent: ViewGroup,
    private val subscription: AddProductFragment.FragmentSubscription,
) :
    BaseItem(parent) {
    override fun invalidate() {
        // Setup runs once, and the labels' order must match DETAILS, PRICING and PACKAGE because
        // clicks report these positions.
        if (vg.stepsIndicator.isInitiated == false) {
            vg.stepsIndicator.initSteps(
                listOf(
                    UWText.get("add_product_details"),
                    UWText.get("add_product_pricing"),
                    UWText.get("add_product_package"),
                )
            )
            vg.stepsIndicator.setOnStepClickListener(object : StepsIndicator.OnStepClickListener {
                override fun onStepClick(index: Int) {
                    val state = subscription.state
                    val step = when (index) {
                        DETAILS -> {
                            Step.PRODUCT_FORM
                        }
                        PRICING -> {
                            // Clicking Pricing with invalid details yields null, so nothing
                            // changes; valid details lead to PRICE_LOADING rather than straight to
                            // the price form.
                            if (!subscription.detailsFormHasValidationErrors()) Step.PRICE_LOADING
                            else null
                        }
                        PACKAGE -> {
                            // Package is reachable only when both the details form and the price
                            // form pass their checks.
                            if (
                                !subscription.detailsFormHasValidationErrors() &&
                                !subscription.priceFormHasValidationErrors()
                            ) Step.PARCEL_FORM
                            else null
                        }
                        else -> null
                    }
                    // The update is skipped when the target is already the current step, so
                    // clicking the active step writes nothing.
                    if (step != null && state.step != step) {
                        subscription.update { it.copy(step = step) }
                    }
                }
            })
        }
        // Both price steps highlight Pricing; steps not listed here, such as PRICE_LOADING, leave
        // the previous highlight in place.
        when (subscription.state.step) {
            Step.PRODUCT_FORM -> {
                vg.stepsIndicator.setStep(DETAILS)
            }
            Step.PRICE_FORM, Step.PRICE_RECOMMENDATION_FORM -> {
                vg.stepsIndicator.setStep(PRICING)
            }
            Step.PARCEL_FORM -> {
                vg.stepsIndicator.setStep(PACKAGE)
            }
            else -> {
            }
        }
    }

    companion object {
        const val DETAILS = 0
        const val PRICING = 1
        const val PACKAGE = 2
    }

    override val layout: Int
        get() = R.layout.item_step_container
}

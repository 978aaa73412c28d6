/*
 * Shows the payout account section of the add-product form once an address exists, choosing
 * between an add prompt and a preview by whether basic KYC is still required.
 */
package com.fenneto.app.fragment.addproduct

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.fenneto.app.HomeActivity
import com.fenneto.app.R
import com.fenneto.app.fragment.VerifyIdentityFragment
import com.fenneto.app.helpers.NavigationHelper

class IbanItem(
    parent: ViewGroup,
    private val subscription: AddProductFragment.FragmentSubscription
) : BaseItem(parent) {

    /**
     * Opens identity verification with the add-product source; if the view's context is not a
     * HomeActivity, the click does nothing.
     */
    private val openKYCFlow = View.OnClickListener {
        (it.context as? HomeActivity)?.let { activity ->
            NavigationHelper.pushStackGoTo(activity, VerifyIdentityFragment.newInstance(VerifyIdentityFragment.VerifyIdentitySource.ADD_PRODUCT))
        }
    }

    override fun invalidate() {
        val state = subscription.state
        if(state.address == null) {
            vg.visibility = View.GONE
            return
        } else {
            vg.visibility = View.VISIBLE
            // Exactly one of addIban and ibanPreview is visible; the preview and the placeholder
            // both get the same listener, so tapping either starts verification.
            if(state.basicKYCRequired) {
                vg.findViewById<ConstraintLayout>(R.id.addIban).visibility = View.VISIBLE
                vg.findViewById<ConstraintLayout>(R.id.ibanPreview).visibility = View.GONE
            } else {
                vg.findViewById<ConstraintLayout>(R.id.addIban).visibility = View.GONE
                vg.findViewById<ConstraintLayout>(R.id.ibanPreview).visibility = View.VISIBLE
            }

            vg.findViewById<ConstraintLayout>(R.id.ibanPreview).setOnClickListener(openKYCFlow)
            vg.findViewById<View>(R.id.ibanPlaceHolder).setOnClickListener(openKYCFlow)
        }
    }

    override val layout get() = R.layout.item_add_product_fragment_iban
}

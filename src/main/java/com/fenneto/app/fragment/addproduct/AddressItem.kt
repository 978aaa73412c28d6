/*
 * Shows the billing-address step of the add-product list. When the shared state has no address, it
 * shows a prompt to add one; once an address is set, it shows a preview of its name and label. The
 * click handlers set up in init open the address screen, either for a new billing address or to
 * edit the current one. invalidate reads subscription.state on every call, so the two views follow
 * the state as it was at the last call.
 */
package com.fenneto.app.fragment.addproduct

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.fenneto.app.HomeActivity
import com.fenneto.app.R
import com.fenneto.app.fragment.address.AddressFragment
import com.fenneto.app.helpers.NavigationHelper
import com.fenneto.app.helpers.UWEventHelper
import com.fenneto.app.helpers.events.Event
import com.fenneto.app.view.uwtext.UWTextView

class AddressItem(parent: ViewGroup, private val subscription: AddProductFragment.FragmentSubscription) : BaseItem(parent) {

    init {
        vg.findViewById<ConstraintLayout>(R.id.addAddress).setOnClickListener {
            // The tap does nothing if the view's context is not a HomeActivity, because the
            // navigation helper is given that activity.
            val activity = it.context as? HomeActivity ?: return@setOnClickListener

            NavigationHelper.pushStackGoTo(activity, AddressFragment.newBillingAddress())
            UWEventHelper.trackEvent(Event.ADD_PRODUCT_STEP_ADD_ADDRESS)
        }

        vg.findViewById<ConstraintLayout>(R.id.addressPreview).setOnClickListener {
            val activity = it.context as? HomeActivity ?: return@setOnClickListener
            // Editing needs both a stored address and its id. If either is null, a tap on the
            // preview is ignored.
            val address = subscription.state.address ?: return@setOnClickListener
            val id = address.id ?: return@setOnClickListener
            NavigationHelper.pushStackGoTo(activity, AddressFragment.editAddress(id))
        }
    }

    override fun invalidate() {
        val state = subscription.state
        // Exactly one of the two layouts is visible after each call: the add prompt when the
        // address is null, the preview otherwise.
        if (state.address == null) {
            vg.findViewById<ConstraintLayout>(R.id.addressPreview).visibility = View.GONE
            vg.findViewById<ConstraintLayout>(R.id.addAddress).visibility = View.VISIBLE
        } else {
            vg.findViewById<ConstraintLayout>(R.id.addressPreview).visibility = View.VISIBLE
            vg.findViewById<ConstraintLayout>(R.id.addAddress).visibility = View.GONE

            vg.findViewById<UWTextView>(R.id.addressNameLabel).text = state.address.name
            vg.findViewById<UWTextView>(R.id.addressAddressLabel).text = state.address.label
        }
    }

    override val layout get() = R.layout.item_add_product_fragment_address
}

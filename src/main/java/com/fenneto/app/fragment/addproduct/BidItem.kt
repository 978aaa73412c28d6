/*
 * Binds the bid switch to bidEnabled in the shared add-product state and writes each user toggle
 * back through subscription.update.
 */
package com.fenneto.app.fragment.addproduct

import android.view.ViewGroup
import androidx.appcompat.widget.SwitchCompat
import com.fenneto.app.R

class BidItem(parent: ViewGroup, private val subscription: AddProductFragment.FragmentSubscription) : BaseItem(parent) {

    override fun invalidate() {
        val state = subscription.state

        // The listener is removed first so that setting isChecked from state does not fire it and
        // send the same value back as an update.
        vg.findViewById<SwitchCompat>(R.id.bidToggle).setOnCheckedChangeListener(null)
        vg.findViewById<SwitchCompat>(R.id.bidToggle).isChecked = state.bidEnabled
        vg.findViewById<SwitchCompat>(R.id.bidToggle).setOnCheckedChangeListener { _, isChecked ->
            subscription.update { it.copy(bidEnabled = isChecked) }
        }
    }

    override val layout get() = R.layout.item_add_product_fragment_bid
}

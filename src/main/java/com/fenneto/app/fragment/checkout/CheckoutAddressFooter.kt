/*
 * Footer row whose only bound content is one localized label, looked up with the key held in text.
 */
package com.fenneto.app.fragment.checkout

import com.fenneto.app.R
import com.fenneto.app.data.models.cart.ParcelModel
import com.fenneto.app.data.models.cart.ShipmentDestinationModel
import com.fenneto.app.data.services.UWText
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import kotlinx.android.synthetic.main.item_add_address.view.*

class CheckoutAddressFooter(
    val parcel: ParcelModel,
    val shipmentDestination: ShipmentDestinationModel,
    val text: String
) : Item() {

    override fun getLayout(): Int {
        return R.layout.item_add_address
    }

    override fun getId(): Long {
        // The id comes from the text key, so two footers with the same key always report the same
        // id.
        return text.hashCode().toLong()
    }

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        // text is a lookup key for UWText.get, not the displayed string itself.
        viewHolder.containerView.name.text = UWText.get(text)
    }
}

/*
 * Shows one address row with its name and compact address. An image is loaded only when the
 * shipment destination uses a pickup point; for any other shipping method the image view is
 * cleared.
 */
package com.fenneto.app.fragment.checkout

import com.squareup.picasso.Picasso
import com.fenneto.app.R
import com.fenneto.app.data.models.cart.ShipmentDestinationModel
import com.fenneto.app.fragment.AddressModel
import com.fenneto.app.type.ShippingMethod
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import kotlinx.android.synthetic.main.item_billing_address.view.*

class CheckoutAddressItem(
    val addressModel: AddressModel,
    val shipmentDestination: ShipmentDestinationModel
) : Item() {

    override fun getLayout(): Int {
        return R.layout.item_billing_address
    }

    override fun getId(): Long {
        // The id follows addressModel's hashCode, so it stays stable only as long as that hashCode
        // does.
        return addressModel.hashCode().toLong()
    }

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        viewHolder.containerView.billingName.text = addressModel.name
        viewHolder.containerView.billingAddress.text = addressModel.compact
        // The image is only loaded for pickup points. For other shipping methods the image view is
        // cleared.
        if (shipmentDestination.shippingMethod == ShippingMethod.PICKUP_POINT) {
            Picasso
                    .get()
                    .load(addressModel.image)
                    .fit()
                    .centerCrop()
                    .into(viewHolder.containerView.imageView3)
        } else {
            // Cancelling before clearing stops a load started by an earlier pickup-point bind from
            // filling this recycled view later.
            Picasso.get().cancelRequest(viewHolder.containerView.imageView3)
            viewHolder.containerView.imageView3.setImageDrawable(null)
        }
    }
}

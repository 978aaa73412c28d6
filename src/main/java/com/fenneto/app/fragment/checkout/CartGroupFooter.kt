/*
 * Renders the delivery-method footer for one cart group as a Groupie list item. bind picks one of
 * three render paths from deliveryType. Each path sets the visibility of the selected-method views
 * (groupSelectedMethod) and the select prompt (clSelectDeliveryMethod), then fills in whichever
 * texts and image that case needs. The shipment path reads everything from parcel. The
 * buyer-pickup path uses a fixed icon and localized texts. After the case is rendered, isActive
 * alone decides whether the whole container is shown.
 */
package com.fenneto.app.fragment.checkout

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.squareup.picasso.Picasso
import com.fenneto.app.R
import com.fenneto.app.data.models.cart.BuyerPickup
import com.fenneto.app.data.models.cart.ParcelModel
import com.fenneto.app.data.services.UWText
import com.fenneto.app.helpers.MiscHelper
import com.fenneto.app.type.DeliveryType
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import kotlinx.android.synthetic.main.item_footer_cart_delivery_methods.view.*

class CartGroupFooter(
    val groupId: String,
    val parcel: ParcelModel?,
    val availableParcels: List<ParcelModel>,
    val buyerPickup: BuyerPickup?,
    val isActive: Boolean,
    val deliveryType: DeliveryType
) : Item() {

    override fun getLayout(): Int {
        return R.layout.item_footer_cart_delivery_methods
    }

    // The id comes from groupId, so footers of different groups report different ids.
    override fun getId(): Long {
        // Equal groupId strings always give the same id, so a footer rebuilt for the same group
        // matches its earlier instance when Groupie compares items.
        return groupId.hashCode().toLong()
    }

    override fun bind(vh: GroupieViewHolder, position: Int) {
        // Each listed branch sets both groupSelectedMethod and clSelectDeliveryMethod, so a
        // recycled view shows only the views for its current case.
        when (deliveryType) {
            DeliveryType.SHIPMENT -> renderShipment(vh)
            DeliveryType.BUYER_PICKUP -> renderBuyerPickup(vh)
            DeliveryType.NOT_SET -> renderNotSet(vh)
            else -> Unit
        }
        // This runs after rendering, so an inactive footer is still fully bound but hidden;
        // isVisible = false sets GONE, which also removes its space from the layout.
        vh.containerView.container.isVisible = isActive
    }

    private fun renderBuyerPickup(viewHolder: GroupieViewHolder) {
        viewHolder.containerView.groupSelectedMethod.isVisible = true
        viewHolder.containerView.clSelectDeliveryMethod.isVisible = false
        viewHolder.containerView.image.setImageResource(R.drawable.ic_buyer_pick_up)
        viewHolder.containerView.description.text = UWText.get("shipping_meet_up_with_seller")
        viewHolder.containerView.shipperName.text = UWText.get("shipping_buyer_pickup")
        viewHolder.containerView.price.text = UWText.get("gen_free")
        // Both pickup and shipment set a price color (CS1 here, uw_label_primary there), so a
        // recycled row never keeps the other case's color.
        viewHolder.containerView.price.setTextColor(ContextCompat.getColor(viewHolder.itemView.context, R.color.CS1))
    }

    private fun renderNotSet(viewHolder: GroupieViewHolder) {
        viewHolder.containerView.groupSelectedMethod.isVisible = false
        viewHolder.containerView.clSelectDeliveryMethod.isVisible = true
        // Only the description changes here; image, price and shipperName keep whatever an earlier
        // bind wrote into them.
        viewHolder.containerView.description.text = UWText.get("cart_select_delivery_method")
    }

    private fun renderShipment(viewHolder: GroupieViewHolder) {
        viewHolder.containerView.groupSelectedMethod.isVisible = true
        viewHolder.containerView.clSelectDeliveryMethod.isVisible = false
        // Shipment requires a non-null parcel; fit() waits for the view's measured size, and
        // centerCrop fills it without distortion.
        Picasso
                .get()
                .load(parcel!!.imageUrl)
                .centerCrop()
                .fit()
                .into(viewHolder.containerView.image)

        // Without a fixed price, show the min-max price range
        val priceString = parcel.price?.let { MiscHelper.formatPrice(it) } ?: (MiscHelper.formatPrice(parcel.minPrice!!) + "-" + MiscHelper.formatPrice(parcel.maxPrice!!))
        val serviceNameText = parcel.name
        val shipperNameText = parcel.shipperName

        // Worked example: with price 12, the text is formatPrice(12); with price null, minPrice 5
        // and maxPrice 9, it is formatPrice(5) + "-" + formatPrice(9).
        viewHolder.containerView.price.text = priceString
        viewHolder.containerView.price.setTextColor(ContextCompat.getColor(viewHolder.itemView.context, R.color.uw_label_primary))
        // The views are filled crosswise: description receives the shipper name, while the
        // shipperName view receives the parcel's service name.
        viewHolder.containerView.description.text = shipperNameText
        viewHolder.containerView.shipperName.text = serviceNameText
    }
}

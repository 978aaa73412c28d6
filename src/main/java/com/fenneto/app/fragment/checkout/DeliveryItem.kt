/*
 * Renders one delivery package in the checkout list: a header with product names and stacked
 * thumbnails, the package price, and a delivery row chosen by the group's delivery type and
 * shipping method. bind calls the private helpers in a fixed order: header, then price, then the
 * shared carrier block, then the address, pick-up point or buyer pick-up row. The empty-state
 * helpers hide the address line, so the filled paths set it visible again, because recycled views
 * keep their last state.
 */
package com.fenneto.app.fragment.checkout

import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import ca.torratec.app.designsystem.view.imagetransformation.CircleTransform

import com.squareup.picasso.Picasso
import com.fenneto.app.R
import com.fenneto.app.data.models.cart.GroupModel
import com.fenneto.app.data.models.cart.isAvailable
import com.fenneto.app.data.services.UWText
import com.fenneto.app.helpers.MiscHelper
import com.fenneto.app.helpers.dpToPx
import com.fenneto.app.type.DeliveryType
import com.fenneto.app.type.ShippingMethod
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import kotlinx.android.synthetic.main.item_delivery_group_header.*

class DeliveryItem(val group: GroupModel, val number: Int) : Item() {

    // Holds at most five available products, reversed so that the first product is added last; for
    // three products A, B, C the list is C, B, A.
    val products = group.productsList.filter { it.isAvailable() }.take(5).map { it.name to it.imageUrl }.asReversed()

    override fun bind(vh: GroupieViewHolder, position: Int) {

        bindHeader(vh, position)

        // A fixed parcel price is shown alone; otherwise a range is built, so a minPrice of 3 and
        // a maxPrice of 7 give the two formatted prices joined by a hyphen.
        val amount = group.parcel?.price?.let { MiscHelper.formatPrice(it) }
            ?: MiscHelper.formatPrice(group.parcel?.minPrice!!) + "-" + MiscHelper.formatPrice(group.parcel?.maxPrice!!)

        vh.tvAmount.text = amount

        bindDeliveryPoint(vh, group.deliveryType)

        // A null or unknown shipping method binds no address or pick-up row.
        when (group.deliveryType) {
            DeliveryType.NOT_SET -> {
                when(group.parcel?.shippingMethod) {
                    ShippingMethod.HOME_DELIVERY -> bindEmptyAddress(vh)
                    ShippingMethod.PICKUP_POINT -> bindEmptyPickUpPoint(vh)
                    else -> {}
                }
            }
            DeliveryType.SHIPMENT -> {
                when(group.parcel?.shippingMethod) {
                    ShippingMethod.HOME_DELIVERY -> bindAddress(vh)
                    ShippingMethod.PICKUP_POINT -> bindPickUpPoint(vh)
                    else -> {}
                }
            }
            DeliveryType.BUYER_PICKUP -> bindBuyerPickup(vh)
            else -> {}
        }
    }

    private fun bindHeader(vh: GroupieViewHolder, position: Int) {
        // The count comes from the capped list, so it never exceeds five; an empty list also takes
        // this branch.
        val name = if (products.size == 1) {
            products.first().first
        } else {
            UWText.get("checkout_multiple_items").format(products.size)
        }
        vh.name.text = name

        // Packages are numbered among themselves, from 1 (the rows above them are not packages).
        vh.packageNumber.text = UWText.get("checkout_package").format(number)

        // Views are recycled, so earlier thumbnails must be cleared here or they would pile up
        // across binds.
        vh.imageContainer.removeAllViews()
        for (i in 0 until products.size) {
            val image = ImageView(vh.imageContainer.context)
            val size = dpToPx(24).toInt()
            val layoutParams = FrameLayout.LayoutParams(size, size)
            layoutParams.gravity = Gravity.END
            // Each later image sits 20 more pixels from the right edge and draws on top in the
            // FrameLayout: C at 0, B at 20 and A at 40, so A leads on the left.
            layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin, i * 20, layoutParams.bottomMargin)
            image.layoutParams = layoutParams

            vh.imageContainer.addView(image)
            Picasso.get()
                .load(products[i].second)
                .centerCrop()
                .transform(CircleTransform())
                .fit()
                .into(image)
        }
    }

    // The carrier block is shown only for NOT_SET and SHIPMENT; any other type, including null,
    // hides it.
    private fun bindDeliveryPoint(vh: GroupieViewHolder, deliveryType: DeliveryType?) {
        if (deliveryType == DeliveryType.NOT_SET || deliveryType == DeliveryType.SHIPMENT) {
            vh.clDeliveryPoint.visibility = View.VISIBLE
            Picasso.get()
                .load(group.parcel?.imageUrl)
                .fit()
                .centerCrop()
                .into(vh.shipperImage)

            vh.subtitle.text = group.parcel?.name
            vh.title.text = group.parcel?.description
        } else {
            vh.clDeliveryPoint.visibility = View.GONE
        }
    }

    private fun bindEmptyAddress(vh: GroupieViewHolder) {
        vh.tvName.setKey("cart_add_address")
        vh.tvAddress.visibility = View.GONE
    }

    private fun bindEmptyPickUpPoint(vh: GroupieViewHolder) {
        vh.tvName.setKey("parcel_add_pick_up_point")
        vh.tvAddress.visibility = View.GONE
    }

    private fun bindAddress(vh: GroupieViewHolder) {
        if (group.shipmentDestination == null) {
            bindEmptyAddress(vh)
            return
        }

        // Restores the address line, which the empty-state helpers hide on a recycled view.
        vh.tvAddress.visibility = View.VISIBLE

        vh.tvName.text = group.shipmentDestination?.name
        vh.tvAddress.text = group.shipmentDestination?.address
    }

    private fun bindPickUpPoint(vh: GroupieViewHolder) {
        if (group.shipmentDestination == null) {
            bindEmptyPickUpPoint(vh)
            return
        }

        vh.tvAddress.visibility = View.VISIBLE

        vh.tvName.text = group.shipmentDestination?.name
        vh.tvAddress.text = group.shipmentDestination?.address
    }

    private fun bindBuyerPickup(vh: GroupieViewHolder) {
        vh.clDeliveryPoint.visibility = View.GONE

        vh.shipperImage.setImageResource(R.drawable.ic_buyer_pick_up_background)

        vh.subtitle.visibility = View.VISIBLE
        // A distance of 1.234 with label L renders as "< 1.23 km · L".
        vh.subtitle.text = "< %.2f km · %s".format(
            group.buyerPickup?.distance,
            group.buyerPickup?.label
        )

        vh.title.setKey("shipping_buyer_pickup")
    }


    // Groupie matches rows across updates by this id, which is taken from the group's seller.
    override fun getId(): Long = group.sellerInfo.id.toLong()

    override fun getLayout(): Int = R.layout.item_delivery_group_header
}

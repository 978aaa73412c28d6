/*
 * Renders one bid row: title and price go into text views, the image is loaded into the photo view
 * with Picasso, and the bid's state becomes a UWText key shown in the size view with its own
 * colour. A tap calls the onClick passed in, so the code that builds the item decides where
 * navigation goes.
 */
package com.fenneto.app.bid.overview

import androidx.core.content.ContextCompat
import com.mikepenz.materialize.util.UIUtils
import com.squareup.picasso.Picasso
import com.fenneto.app.R
import com.fenneto.app.data.services.UWText
import com.fenneto.app.type.BidGroupState
import com.fenneto.app.view.RoundedTransform
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import kotlinx.android.synthetic.main.item_bid_product.*

class BidItem(
    val uiModel: BidUIModel,
    val onClick: () -> Unit
) : Item() {

    // Groupie compares rows by this id when updating, so a row is matched by stableId, not by
    // bidId.
    override fun getId(): Long = uiModel.stableId

    override fun getLayout(): Int = R.layout.item_bid_product

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        viewHolder.tvTitle.text = uiModel.title
        viewHolder.tvPrice.text = uiModel.price

        // fit() waits until the photo view is measured and scales to its size, and the transform
        // is given 1dp converted to pixels for this device.
        Picasso.get()
            .load(uiModel.image)
            .centerCrop()
            .fit()
            .placeholder(R.drawable.image_fallback)
            .transform(RoundedTransform(UIUtils.convertDpToPixel(1f, viewHolder.itemView.context)))
            .into(viewHolder.ivPhoto)

        // This is set again on each bind, so a recycled view calls this item's onClick.
        viewHolder.containerView.setOnClickListener { onClick() }

        // The status label is shown in the size view, coloured by state
        val labelColor = when (uiModel.status) {
            BidGroupState.ACCEPTED -> R.color.CS1
            BidGroupState.CANCELED -> R.color.CS3
            else -> R.color.CG3
        }
        viewHolder.tvSize.text = UWText.get(mapStatus(uiModel.status))
        viewHolder.tvSize.setTextColor(ContextCompat.getColor(viewHolder.containerView.context, labelColor))
    }

    // Several active and counter states share one key, and any state not listed falls to the else
    // branch.
    private fun mapStatus(status: BidGroupState): String {
        return when (status) {
            BidGroupState.ACCEPTED -> "bid_state_accepted"
            BidGroupState.CANCELED -> "bid_state_cancelled"
            BidGroupState.EXPIRED -> "bid_state_expired"
            BidGroupState.WITHDRAWN -> "bid_state_withdrawn"
            BidGroupState.DISBANDED -> "bid_state_disbanded"
            BidGroupState.OVERBID -> "bid_state_overbid"
            BidGroupState.PAID -> "bid_state_paid"
            BidGroupState.ACTIVE,
            BidGroupState.ACTIVE_RECEIVER,
            BidGroupState.ACTIVE_PLACER -> "bid_state_active"
            BidGroupState.COUNTERBID_ACTIVE,
            BidGroupState.COUNTER_RECEIVER,
            BidGroupState.COUNTER_PLACER -> "bid_state_counter_bid_active"
            else -> ""
        }
    }
}

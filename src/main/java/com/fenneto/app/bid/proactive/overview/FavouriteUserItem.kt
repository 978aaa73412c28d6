/*
 * Binds one favourite entry into a Groupie row. It fills the name and loads the photo through
 * Picasso as a centre-cropped circle, and a tap anywhere on the row calls the onClick callback.
 * The bid group status picks one colour resource, which the price and status texts share.
 * mapStatus turns the same status into a text key for the status label. Row identity comes from
 * the model's stableId, so the list can match rows across updates.
 */
package com.fenneto.app.bid.proactive.overview

import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import ca.torratec.app.designsystem.view.imagetransformation.CircleTransform
import com.squareup.picasso.Picasso
import com.fenneto.app.R
import com.fenneto.app.data.services.UWText
import com.fenneto.app.helpers.MiscHelper
import com.fenneto.app.type.BidGroupState
import com.fenneto.app.view.uwtext.UWTextView
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

class FavouriteUserItem(
    val uiModel: FavouriteUIModel,
    val onClick: () -> Unit,
) : Item() {
    override fun getLayout(): Int = R.layout.item_favorited_user

    /**
     * Rows are matched by the model's stableId, not by id or bidGroupId, so two models with the
     * same id but different stableIds count as different rows.
     */
    override fun getId(): Long = uiModel.stableId

    override fun bind(
        viewHolder: GroupieViewHolder,
        position: Int,
    ) {
        viewHolder?.containerView?.findViewById<UWTextView>(R.id.tvTitle)?.text = (uiModel.name)

        Picasso
            .get()
            .load(uiModel.imageUrl)
            .centerCrop()
            .fit()
            .transform(CircleTransform())
            .into(viewHolder?.containerView?.findViewById<ImageView>(R.id.ivPhoto))

        viewHolder?.containerView?.setOnClickListener {
            onClick()
        }

        // The groups mirror mapStatus. Accepted uses CS1, the active and counter states share CG1,
        // and canceled uses CS3. A null status, or any status not listed, falls to CG3.
        val statusColor =
            when (uiModel.status) {
                BidGroupState.ACCEPTED -> R.color.CS1
                BidGroupState.ACTIVE,
                BidGroupState.ACTIVE_RECEIVER,
                BidGroupState.ACTIVE_PLACER,
                BidGroupState.COUNTERBID_ACTIVE,
                BidGroupState.COUNTER_RECEIVER,
                BidGroupState.COUNTER_PLACER,
                -> R.color.CG1
                BidGroupState.CANCELED -> R.color.CS3
                else -> R.color.CG3
            }

        val tvPrice = viewHolder?.containerView?.findViewById<UWTextView>(R.id.tvPrice)
        tvPrice?.text = MiscHelper.formatPrice(uiModel.price)
        // A price of exactly zero hides the label. For example, price 0 gives GONE, while 1500
        // shows the formatted text coloured by status.
        tvPrice?.visibility = if (uiModel.price != 0) View.VISIBLE else View.GONE
        tvPrice?.setTextColor(ContextCompat.getColor(viewHolder!!.containerView.context, statusColor))

        // Example: COUNTER_PLACER maps to the key bid_state_counter_bid_active, which is passed to
        // UWText.get for the shown text and coloured CG1. A null status skips the inner block and
        // leaves the text unchanged.
        viewHolder?.containerView?.findViewById<UWTextView>(R.id.tvSize)?.apply {
            uiModel.status?.let {
                mapStatus(it).apply {
                    text = UWText.get(this)
                    setTextColor(ContextCompat.getColor(viewHolder.containerView.context, statusColor))
                    visibility = if (this.isNotEmpty()) View.VISIBLE else View.GONE
                }
            }

            // This runs after the status block, so it decides the final visibility: shown for a
            // non-null status with a non-empty key, hidden otherwise.
            visibility = if (uiModel.status?.let { mapStatus(it).isNotEmpty() } == true) View.VISIBLE else View.GONE
        }
    }

    /**
     * Maps each status to a text key. Statuses not listed here, such as REJECTED or none at all,
     * give an empty string, so the status label stays hidden.
     */
    private fun mapStatus(bidState: BidGroupState) =
        when (bidState) {
            BidGroupState.ACCEPTED -> "bid_state_accepted"
            BidGroupState.ACTIVE,
            BidGroupState.ACTIVE_RECEIVER,
            BidGroupState.ACTIVE_PLACER,
            -> "bid_state_active"
            BidGroupState.COUNTERBID_ACTIVE,
            BidGroupState.COUNTER_RECEIVER,
            BidGroupState.COUNTER_PLACER,
            -> "bid_state_counter_bid_active"
            BidGroupState.DISBANDED -> "bid_state_disbanded"
            BidGroupState.EXPIRED -> "bid_state_expired"
            BidGroupState.WITHDRAWN -> "bid_state_withdrawn"
            BidGroupState.OVERBID -> "bid_state_overbid"
            BidGroupState.PAID -> "bid_state_paid"
            BidGroupState.CANCELED -> "bid_state_cancelled"
            else -> ""
        }
}

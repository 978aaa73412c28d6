/*
 * Base class for Groupie list rows that show how an order ships. Subclasses supply the layout, and
 * bind fills an icon and a label from the fragment state held by the subscription. A null state
 * still shows the row, with empty values.
 */
package com.fenneto.app.fragment.order

import android.view.View
import android.widget.ImageView
import com.squareup.picasso.Picasso
import com.fenneto.app.R
import com.fenneto.app.data.services.UWText
import com.fenneto.app.view.uwtext.UWTextView
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

abstract class BaseShipItem(protected val subscription: OrderBaseFragment.FragmentSubscription) : Item() {

    override fun bind(vh: GroupieViewHolder, position: Int) {
        val state = subscription.state
        // The comparison with false is false when state is null, so only an order that is known
        // not to be loaded hides the row.
        if (state?.orderLoaded == false) {
            vh.itemView.visibility = View.GONE
            return
        }

        // Visibility is set back on every bind, because a recycled view may still be GONE from an
        // earlier bind of an unloaded order.
        vh.itemView.visibility = View.VISIBLE
        if (state?.isBuyerPickup == true) {
            vh.containerView.findViewById<ImageView>(R.id.icon)
                    .setImageResource(R.drawable.ic_buyer_pick_up)
            vh.containerView.findViewById<UWTextView>(R.id.label)
                    .text = UWText.get("shipping_buyer_pickup")
        } else {
            // For a shipper, the icon is loaded from the state's icon value, scaled with fit and
            // centerCrop to the ImageView's bounds.
            Picasso.get()
                    .load((state?.shipperIcon))
                    .fit()
                    .centerCrop()
                    .into(vh.containerView.findViewById<ImageView>(R.id.icon))
            vh.containerView.findViewById<UWTextView>(R.id.label)
                    .text = state?.shipperName
        }
    }
}

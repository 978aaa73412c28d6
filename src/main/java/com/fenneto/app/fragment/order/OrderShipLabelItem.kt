/*
 * A list row for the shipping-label step that reuses the base ship item's binding and adds a
 * download button, which hands the shipment's label URI to whatever activity handles a view
 * intent.
 */
package com.fenneto.app.fragment.order

import android.content.Context
import android.content.Intent
import com.fenneto.app.R
import com.fenneto.app.view.UWButton
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder

class OrderShipLabelItem(subscription: OrderBaseFragment.FragmentSubscription) : BaseShipItem(subscription) {

    override fun getLayout(): Int =
        R.layout.item_order_label

    override fun bind(vh: GroupieViewHolder, position: Int) {
        super.bind(vh, position)
        vh.containerView.findViewById<UWButton>(R.id.downloadButton).setOnClickListener { downloadLabel(it.context) }
    }

    private fun downloadLabel(context: Context) {
        // If the state, the shipment or the label URI is null, the tap does nothing.
        subscription.state?.shipment?.labelUri?.let { uri ->
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = uri
            // FLAG_ACTIVITY_NO_HISTORY keeps the opened viewer out of the back stack once the user
            // leaves it.
            intent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY
            context.startActivity(intent)
        }
    }
}

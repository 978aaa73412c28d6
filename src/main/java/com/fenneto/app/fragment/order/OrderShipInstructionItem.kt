/*
 * Shows one shipping instruction row with a title and an optional explanation. The row is hidden
 * while the shared state says the order has not loaded yet.
 */
package com.fenneto.app.fragment.order

import android.view.View
import com.fenneto.app.R
import com.fenneto.app.view.uwtext.UWTextView
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

class OrderShipInstructionItem(
    private val subscription: OrderBaseFragment.FragmentSubscription,
    private val title: String,
    private val expl: String? = null
) : Item() {
    override fun getLayout(): Int = R.layout.item_order_instruction
    override fun bind(vh: GroupieViewHolder, position: Int) {
        val state = subscription.state
        // Only an existing state with orderLoaded false hides the row; a null state shows it.
        if (state != null && !state.orderLoaded) {
            vh.itemView.visibility = View.GONE
            return
        }
        vh.itemView.visibility = View.VISIBLE

        vh.containerView.findViewById<UWTextView>(R.id.title).text = title
        // Visibility is set in both branches because a recycled view may still carry the other
        // state.
        if (expl == null) {
            vh.containerView.findViewById<UWTextView>(R.id.expl).visibility = View.GONE
        } else {
            vh.containerView.findViewById<UWTextView>(R.id.expl).visibility = View.VISIBLE
            vh.containerView.findViewById<UWTextView>(R.id.expl).text = expl
        }

    }
}

/*
 * Shows a grid cell that, when tapped, records an add-product event and then navigates to the
 * add-product path with the hosting activity.
 */
package com.fenneto.app.items

import ca.torratec.app.core.util.ContextHelper
import com.fenneto.app.R
import com.fenneto.app.helpers.UWEventHelper
import com.fenneto.app.helpers.events.Event
import com.fenneto.app.navigation.Navigation
import com.fenneto.app.navigation.pathhandlers.AddProductHandler
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

class AddProductItem : Item() {
    override fun bind(vh: GroupieViewHolder, position: Int) {
        vh.itemView.setOnClickListener {
            // If no activity can be resolved from the view's context, the tap does nothing, and
            // the event is not tracked either.
            ContextHelper.getActivityContext(it.context)?.let { activity ->
                UWEventHelper.trackEvent(Event.OPEN_ADD_PRODUCT_CLOSET)
                Navigation.navigate(AddProductHandler.url, activity)
            }
        }
    }

    override fun getLayout(): Int = R.layout.item_add_product

    /**
     * Takes one span whatever the span count.
     */
    override fun getSpanSize(spanCount: Int, position: Int): Int {
        return 1
    }
}

/*
 * Renders an ActiveFilter as a Groupie row from item_active_filter, showing its label, optional
 * icon, an always-visible remove control and outlet coloring.
 */
package com.fenneto.app.activities.feed

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.fenneto.app.R
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

import kotlinx.android.synthetic.main.item_active_filter.*

open class ActiveFilterItem(
    val filter: ActiveFilter
) : Item() {

    override fun bind(
        vh: GroupieViewHolder,
        position: Int
    ) {
        vh.label.text = this.filter.label
        vh.icon.isVisible = this.filter.drawable != null
        // The icon is only hidden when there is no drawable, so a recycled row keeps its old image
        // but does not show it.
        if (this.filter.drawable != null) vh.icon.setImageDrawable(this.filter.drawable)
        vh.removeFilter.isVisible = true
        // Outlet filters use color CS3; all others use the primary label color.
        vh.label.setTextColor(ContextCompat.getColor(
            vh.label.context,
            if (this.filter.isOutlet) R.color.CS3 else R.color.uw_label_primary
        ))
    }

    override fun getLayout(): Int = R.layout.item_active_filter

}

/*
 * Shows one service point as a Groupie list row, filling in its address, distance and name from
 * the item layout, and hands the point to the callback when the row is chosen.
 */
package com.fenneto.app.data.models.cart

import android.annotation.SuppressLint
import android.widget.RadioButton
import android.widget.TextView

import com.fenneto.app.R
import com.fenneto.app.view.uwtext.UWTextView
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

/**
 * List item for the service point selection
 */
@SuppressLint("SetTextI18n")
class ServicePointItem(
    val servicePoint: ServicePoint,
    val callback: (servicePoint: ServicePoint) -> Unit
) :
    Item() {
    override fun bind(vh: GroupieViewHolder, position: Int) {
        vh.containerView.findViewById<TextView>(R.id.spAddress).text =
            servicePoint.address

        // The distance is appended unrounded, so 2.5 becomes "2.5 km".
        vh.containerView.findViewById<UWTextView>(R.id.spDistance).text =
            servicePoint.distance.toString() + " km"

        vh.containerView.findViewById<UWTextView>(R.id.spTitle).text =
            servicePoint.name
        vh.containerView.setOnClickListener {
            callback.invoke(servicePoint)
        }
        // This listener fires on every check change, whether the button is checked or unchecked,
        // in addition to row clicks.
        vh.containerView.findViewById<RadioButton>(R.id.ssArrow).setOnCheckedChangeListener { _, _ ->
            callback.invoke(servicePoint)
        }

    }

    override fun getLayout(): Int = R.layout.item_service_point
}

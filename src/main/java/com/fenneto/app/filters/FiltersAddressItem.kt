/*
 * Shows one saved Address as a list row, with its full name and label in two text views.
 */
package com.fenneto.app.filters

import com.fenneto.app.R
import com.fenneto.app.fragment.address.Address
import com.fenneto.app.view.uwtext.UWTextView
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

class FiltersAddressItem(val address: Address) : Item() {
    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        viewHolder.containerView.findViewById<UWTextView>(R.id.name).text = address.fullName
        viewHolder.containerView.findViewById<UWTextView>(R.id.label).text = address.label
    }

    override fun getLayout(): Int = R.layout.item_locations_address_simple
}

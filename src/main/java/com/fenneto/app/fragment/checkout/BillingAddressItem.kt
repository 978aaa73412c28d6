/*
 * A list row showing one address: bind writes address.name() into billingName and address.label()
 * into billingAddress.
 */
package com.fenneto.app.fragment.checkout

import com.fenneto.app.R
import com.fenneto.app.fragment.AddressFragment
import com.fenneto.app.view.uwtext.UWTextView
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

/**
 * The address is a public property, so it stays readable from the item after the row is built.
 */
class BillingAddressItem(val address: AddressFragment) : Item() {
    override fun getLayout(): Int {
        return R.layout.item_billing_address
    }

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        viewHolder.containerView.findViewById<UWTextView>(R.id.billingName).text = address.name()
        viewHolder.containerView.findViewById<UWTextView>(R.id.billingAddress).text = address.label()
    }
}

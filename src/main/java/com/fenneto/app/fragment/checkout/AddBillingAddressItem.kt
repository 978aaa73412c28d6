/*
 * A list row whose button caption is looked up from UWText under settings_new_billing_address each
 * time it is bound, while the layout supplies everything else.
 */
package com.fenneto.app.fragment.checkout

import android.widget.Button
import com.fenneto.app.R
import com.fenneto.app.data.services.UWText
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

class AddBillingAddressItem : Item() {
    override fun getLayout(): Int {
        return R.layout.item_add_billing_address
    }

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        // The caption is set on every bind, so a recycled row always shows the current UWText
        // value.
        viewHolder.containerView.findViewById<Button>(R.id.addAddressBtn).text =
            UWText.get("settings_new_billing_address")
    }
}

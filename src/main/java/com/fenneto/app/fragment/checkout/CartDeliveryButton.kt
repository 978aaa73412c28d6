/*
 * A list row that only inflates item_button_delivery; bind sets nothing and the item attaches no
 * click listener.
 */
package com.fenneto.app.fragment.checkout

import com.fenneto.app.R
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

class CartDeliveryButton : Item() {
    override fun getLayout(): Int {
        return R.layout.item_button_delivery
    }

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {

    }
}

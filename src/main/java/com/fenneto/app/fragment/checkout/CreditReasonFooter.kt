/*
 * A Groupie list row built from a reason string; it inflates the payment-method row layout and
 * leaves bind empty.
 */
package com.fenneto.app.fragment.checkout

import com.fenneto.app.R
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

class CreditReasonFooter(reason: String) : Item() {

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {

    }

    override fun getLayout(): Int = R.layout.item_payment_method
}

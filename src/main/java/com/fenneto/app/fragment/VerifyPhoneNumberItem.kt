/*
 * Groupie list item that inflates the verify_phone_number layout and binds no data, so the row
 * shows only its static layout content.
 */
package com.fenneto.app.fragment

import com.fenneto.app.R
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

class VerifyPhoneNumberItem : Item() {
    override fun bind(viewHolder: GroupieViewHolder, position: Int) {

    }

    override fun getLayout(): Int {
        return R.layout.verify_phone_number
    }
}

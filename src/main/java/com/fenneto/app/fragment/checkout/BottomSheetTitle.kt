/*
 * A list row with the fixed item_bottom_sheet_title layout; bind is empty because nothing in it
 * depends on data.
 */
package com.fenneto.app.fragment.checkout

import com.fenneto.app.R
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

class BottomSheetTitle : Item() {
    override fun getLayout(): Int {
        return R.layout.item_bottom_sheet_title
    }

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {

    }
}

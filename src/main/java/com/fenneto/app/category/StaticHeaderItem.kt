/*
 * Groupie row for a static header. Bind passes the stored key to setKey on the itemStaticHeader
 * view; the row has no other state and no click handling.
 */
package com.fenneto.app.category

import com.fenneto.app.R
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import kotlinx.android.synthetic.main.item_static_title.view.*

class StaticHeaderItem(val key: String): Item() {
    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        viewHolder.itemView.itemStaticHeader.setKey(key)
    }

    override fun getLayout(): Int {
        return R.layout.item_static_title
    }
}

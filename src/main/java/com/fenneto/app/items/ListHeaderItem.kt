/*
 * Shows a section header label in a list.
 */
package com.fenneto.app.items

import com.fenneto.app.R
import com.fenneto.app.view.uwtext.UWTextView
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

class ListHeaderItem(private val label: String) : Item() {

    override fun getLayout(): Int {
        return R.layout.item_list_header
    }

    override fun bind(vh: GroupieViewHolder, position: Int) {
        vh.containerView.findViewById<UWTextView>(R.id.label).text = label
    }

    /**
     * The id comes from the label's hash, so headers with equal text share an id and are treated
     * as the same item when Groupie compares lists.
     */
    override fun getId(): Long {
        return label.hashCode().toLong()
    }
}

/*
 * Binds a header title and an explanation line by passing the two constructor keys to setKey on
 * their UWTextViews, instead of assigning text directly as the sibling label items do.
 */
package com.fenneto.app.items

import com.fenneto.app.R
import com.fenneto.app.view.uwtext.UWTextView
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

class HeaderItem(
    private val headerKey: String,
    private val explKey: String
) : Item() {
    override fun getLayout(): Int {
        return R.layout.item_header
    }

    override fun bind(vh: GroupieViewHolder, position: Int) {
        vh.containerView.findViewById<UWTextView>(R.id.title).setKey(headerKey)
        vh.containerView.findViewById<UWTextView>(R.id.expl).setKey(explKey)
    }
}

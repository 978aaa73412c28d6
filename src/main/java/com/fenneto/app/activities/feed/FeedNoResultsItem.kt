package com.fenneto.app.activities.feed

import com.fenneto.app.R
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

/**
 * Shown alone in the feed when the filters match no product.
 */
class FeedNoResultsItem : Item() {

    override fun bind(
        viewHolder: GroupieViewHolder,
        position: Int
    ) {}

    override fun getSpanSize(
        spanCount: Int,
        position: Int
    ): Int = spanCount

    override fun getLayout(): Int = R.layout.item_search_noresults
}

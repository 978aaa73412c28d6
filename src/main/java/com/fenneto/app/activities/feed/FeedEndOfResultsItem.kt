/*
 * Groupie footer row marking the end of feed results; it binds no data and fills the whole grid
 * row.
 */
package com.fenneto.app.activities.feed

import com.fenneto.app.R
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

open class FeedEndOfResultsItem : Item() {

    override fun bind(
        viewHolder: GroupieViewHolder,
        position: Int
    ) {}

    /**
     * Returning spanCount makes the row take every column, e.g. both spans in a two-column grid.
     */
    override fun getSpanSize(
        spanCount: Int,
        position: Int
    ): Int = spanCount

    override fun getLayout(): Int = R.layout.item_search_footer

}

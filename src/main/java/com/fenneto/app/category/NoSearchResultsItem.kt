/*
 * Row with a fixed layout for an empty search. bind sets nothing because the row shows no category
 * data.
 */
package com.fenneto.app.category

import com.fenneto.app.R
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

class NoSearchResultsItem : Item() {
    override fun bind(vh: GroupieViewHolder, position: Int) {
    }

    override fun getLayout(): Int {
        return R.layout.item_no_results_categories
    }
}

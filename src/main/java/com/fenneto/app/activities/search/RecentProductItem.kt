/*
 * Shows one recently searched product row with only a label. Its query, exposed through
 * ProductItem, lets a tap run that search again.
 */
package com.fenneto.app.activities.search

import com.fenneto.app.R
import com.fenneto.app.view.uwtext.UWTextView
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

class RecentProductItem(override val query: String, private val label: String) :
    Item(), ProductItem {

    override fun bind(vh: GroupieViewHolder, position: Int) {
        vh.containerView.findViewById<UWTextView>(R.id.label).text = label
    }

    override fun getLayout() = R.layout.item_search_recent_product
}

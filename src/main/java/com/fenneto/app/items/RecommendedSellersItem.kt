/*
 * Shows recommended sellers in a nested RecyclerView. The inner adapter and its seller items are
 * created once per instance, so follow toggles held in those items survive rebinds of this row.
 */
package com.fenneto.app.items

import com.fenneto.app.R
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import kotlinx.android.synthetic.main.item_recommended_sellers.view.*

class RecommendedSellersItem(recommendedSellers: List<RecommendedSeller>) : Item() {

    val adapter = GroupAdapter<GroupieViewHolder>()

    init {
        adapter.addAll(recommendedSellers.map { RecommendedSellerItem(it) })
    }

    override fun bind(vh: GroupieViewHolder, position: Int) {
        vh.containerView.recyclerView.adapter = adapter
        // With no item animator, a seller's notifyChanged rebinds it without a change animation.
        vh.containerView.recyclerView.itemAnimator = null
    }

    override fun getLayout() = R.layout.item_recommended_sellers

}

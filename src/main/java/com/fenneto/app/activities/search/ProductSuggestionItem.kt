/*
 * Shows one product suggestion row in a Groupie list, with a label and a localized product count.
 * Its query, exposed through ProductItem, is what a tap hands on so the search can run for it.
 */
package com.fenneto.app.activities.search

import com.fenneto.app.R
import com.fenneto.app.data.services.UWText
import com.fenneto.app.view.uwtext.UWTextView
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

class ProductSuggestionItem(
    override val query: String,
    private val label: String,
    private val productCount: Int
) : Item(), ProductItem {

    override fun bind(vh: GroupieViewHolder, position: Int) {
        vh.containerView.findViewById<UWTextView>(R.id.label).text = label
        // %,d groups digits by UWText.getLocale(), e.g. 12345 becomes "12,345" in an English locale.
        vh.containerView.findViewById<UWTextView>(R.id.productCount)
            .text = UWText.get("cart_n_products", String.format(UWText.getLocale(), "%,d", productCount))
    }

    override fun getLayout() = R.layout.item_search_product_suggestion
}

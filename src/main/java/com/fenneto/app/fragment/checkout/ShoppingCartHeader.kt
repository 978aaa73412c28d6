/*
 * Header row of the cart section that shows a localized title and the total product count, summed
 * over every group's products list, whether available or not, into the item-count text.
 */
package com.fenneto.app.fragment.checkout

import com.fenneto.app.R
import com.fenneto.app.data.models.cart.CartModel
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import kotlinx.android.synthetic.main.item_delivery_header.*

class ShoppingCartHeader(private val cart: CartModel) : Item() {

    override fun bind(vh: GroupieViewHolder, position: Int) {
        vh.title.setKey("cart_cart")

        val numberOfArticles = cart.groupList.sumOf { it.productsList.size }

        vh.subtitle.setKey("gen_n_items", numberOfArticles.toString())
    }

    override fun getLayout(): Int = R.layout.item_delivery_header
}

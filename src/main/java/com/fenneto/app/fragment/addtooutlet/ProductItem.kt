/*
 * Grid cell for one product on the add-to-outlet screen. It stores only an index and reads the
 * product and selection from the shared subscription state each time it binds. Clicking the cell
 * toggles that product's id in the selection through reduce, unless a request is loading.
 */
package com.fenneto.app.fragment.addtooutlet

import android.view.View
import android.widget.ImageView
import com.mikepenz.iconics.view.IconicsTextView
import com.squareup.picasso.Picasso
import com.fenneto.app.R
import com.fenneto.app.fragment.statefragment.Subscription
import com.fenneto.app.helpers.MiscHelper
import com.fenneto.app.view.uwtext.UWTextView
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

class ProductItem(private val index: Int, private val subscription: Subscription<State>) : Item() {
    override fun getLayout(): Int = R.layout.add_to_outlet_product_item

    /**
     * Each cell always takes one column, whatever the span count.
     */
    override fun getSpanSize(spanCount: Int, position: Int): Int = 1

    override fun bind(vh: GroupieViewHolder, position: Int) {
        // An index past the end of the list, for example index 3 with 3 products, skips binding
        // entirely.
        if (index > subscription.state.products.size - 1) {
            return
        }
        val product = subscription.state.products[index]
        val selected = subscription.state.selection.contains(product.id)

        Picasso.get().load(product.image).fit().centerCrop().into(vh.containerView.findViewById(R.id.imageView) as ImageView?)
        // A discount of 25 becomes "-25%".
        vh.containerView.findViewById<UWTextView>(R.id.discount).text = String.format("-%d%%", product.discountPercentage)
        vh.containerView.findViewById<UWTextView>(R.id.price).text = MiscHelper.formatPrice(product.price)
        vh.containerView.findViewById<UWTextView>(R.id.newPrice).text = MiscHelper.formatPrice(product.newPrice)

        vh.containerView.findViewById<IconicsTextView>(R.id.check).visibility = if (selected) View.VISIBLE else View.GONE

        // Toggles the product in the selection unless a request is in progress
        vh.itemView.setOnClickListener {
            if (subscription.state.loading) {
                return@setOnClickListener
            }
            // Reads the selection at click time rather than the value captured at bind, so
            // repeated clicks toggle correctly.
            val selectedProducts = subscription.state.selection
            // Works on a copy, so the current state's list is left unchanged and a new state is
            // produced.
            val newSelection = ArrayList<String>(selectedProducts)

            if (selectedProducts.contains(product.id)) {
                newSelection.remove(product.id)
            } else {
                newSelection.add(product.id)
            }
            subscription.reduce {
                it.copy(
                        selection = newSelection
                )
            }
        }
    }
}

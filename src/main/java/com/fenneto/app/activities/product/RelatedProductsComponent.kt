/*
 * Shows a horizontal strip of related products, driven by the subscribed State. Each state change
 * hides the strip when the related list is null or empty, and shows it otherwise. The list is
 * filled only once, when the RecyclerView has no adapter yet, so later states only toggle
 * visibility.
 */
package com.fenneto.app.activities.product

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.fenneto.app.R
import com.fenneto.app.data.ProductSource
import com.fenneto.app.fragment.statefragment.Component
import com.fenneto.app.fragment.statefragment.Subscription
import com.fenneto.app.items.HorizontalProductItem
import com.fenneto.app.view.UWButton
import com.fenneto.app.view.uwtext.UWTextView
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder

class RelatedProductsComponent(private val subscription: Subscription<State>, parent: ViewGroup) : Component(R.layout.component_product_horizontal_scroll, parent) {
    val adapter = GroupAdapter<GroupieViewHolder>()

    /**
     * Reuses the shared horizontal-scroll layout: it hides that layout's button and "view all"
     * link, sets the title text key and zeroes only the top padding.
     */
    init {
        vg.findViewById<UWButton>(R.id.button).visibility = View.GONE
        vg.findViewById<UWTextView>(R.id.viewAll).visibility = View.GONE
        vg.findViewById<UWTextView>(R.id.title).setKey("product_related_products")
        vg.setPadding(vg.paddingLeft, 0, vg.paddingRight, vg.paddingBottom)
    }

    override fun stateChanged() {
        val products = subscription.state.relatedProducts
        if (products == null || products.isEmpty()) {
            hide()
            return
        }

        show()

        // A null adapter marks the first non-empty state. Items are built here once and tagged as
        // recommended-product sources.
        if (vg.findViewById<RecyclerView>(R.id.recyclerView).adapter == null) {
            vg.findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
            adapter.update(products.map { HorizontalProductItem(it, ProductSource.PRODUCT_RECOMMENDED) })
        }
    }
}

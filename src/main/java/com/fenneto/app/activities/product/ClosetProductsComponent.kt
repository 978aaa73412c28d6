/*
 * Shows a horizontal strip of other products from the seller's closet. Two click handlers read the
 * seller from the current state at click time and navigate to the seller's bundle page or user
 * page. The title key is set once. stateChanged hides the strip for a null or empty list;
 * otherwise it attaches the adapter on first use and fills it with items tagged PRODUCT_CLOSET.
 */
package com.fenneto.app.activities.product

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenneto.app.R
import com.fenneto.app.data.ProductSource
import com.fenneto.app.fragment.statefragment.Component
import com.fenneto.app.fragment.statefragment.Subscription
import com.fenneto.app.items.HorizontalProductItem
import com.fenneto.app.navigation.Navigation
import com.fenneto.app.navigation.pathhandlers.BundleHandler
import com.fenneto.app.navigation.pathhandlers.UserHandler
import com.fenneto.app.view.UWButton
import com.fenneto.app.view.uwtext.UWTextView
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder

class ClosetProductsComponent(private val subscription: Subscription<State>, parent: ViewGroup) :
    Component(
        R.layout.component_product_horizontal_scroll,
        parent
    ) {


    /**
     * One adapter lives for the component's whole lifetime. Whether the RecyclerView already holds
     * an adapter is what decides if items still need loading.
     */
    val adapter = GroupAdapter<GroupieViewHolder>()

    init {
        vg.findViewById<UWButton>(R.id.button)
            .setOnClickListener { v: View ->
                if (v.context is Activity) {
                    // The seller must be non-null at click time, or !! throws.
                    val id = subscription.state.seller!!.id
                    val url = BundleHandler.getUrl(id)
                    Navigation.navigate(url, v.context as Activity)
                }
            }

        vg.findViewById<UWTextView>(R.id.viewAll).setOnClickListener { v: View ->
            if (v.context is Activity) {
                val seller = subscription.state.seller!!

                // This uses the same seller id as the bundle button but routes to the user page.
                val url = UserHandler.getUrl(seller.id)
                Navigation.navigate(url, v.context as Activity)
            }
        }

        vg.findViewById<UWTextView>(R.id.title)
            .setKey("product_closet_products")
    }

    override fun stateChanged() {
        val state = subscription.state
        // isNullOrEmpty treats a missing list and an empty list alike, hiding the strip in both
        // cases.
        if (state.closetProducts.isNullOrEmpty()) {
            hide()
            return
        }
        show()

        val recyclerView = vg.findViewById<RecyclerView>(R.id.recyclerView)
        // Items are filled only once, when the adapter is first attached
        if (recyclerView.adapter == null) {
            recyclerView.adapter = adapter
            // GroupAdapter.update diffs the new item list against the adapter's current items,
            // which are empty at this point.
            adapter.update(state.closetProducts!!.map {
                HorizontalProductItem(
                    it,
                    ProductSource.PRODUCT_CLOSET
                )
            })
        }
    }
}

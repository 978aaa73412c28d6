/*
 * Shows products in a two-column grid and loads them page by page from the GraphQL FeedQuery,
 * thirty at a time, keyed by a cursor. The paging state lives in the StateFragment subscription:
 * the after cursor, the fetching and endReached flags, and the ids already shown. fetchProducts
 * reads that state and handleProducts writes it back. A null after cursor means the first page.
 * Scrolling loads the next page, and invalidateProductsSubject resets the cursor so the list
 * reloads from the start.
 */
package com.fenneto.app.fragment

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.materialize.util.UIUtils
import com.fenneto.app.FeedQuery
import com.fenneto.app.R
import com.fenneto.app.activities.product.ProductState
import com.fenneto.app.data.ProductSource
import com.fenneto.app.data.providers.GraphQLProvider
import com.fenneto.app.data.services.UWText
import com.fenneto.app.fragment.statefragment.StateFragment
import com.fenneto.app.helpers.InfiniteScrollListener
import com.fenneto.app.items.ProductItem
import com.fenneto.app.type.BuyerPickupRange
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Section
import io.reactivex.subjects.PublishSubject

class TodoItemFavoriteFragment : StateFragment<FragmentState>() {
    private val productsSection = Section()
    /**
     * Each emission clears the cursor and the endReached flag, so the next state change fetches
     * the first page again.
     */
    private var invalidateProductsSubject = PublishSubject.create<Unit>()

    override fun initializeState() = FragmentState()

    override fun initializeItems(vg: ViewGroup) {
        val productsAdapter = GroupAdapter<GroupieViewHolder>().apply {
            // The adapter and the layout manager both use two spans, and the lookup taken from the
            // adapter lets each Groupie item set how many spans it covers.
            spanCount = 2
            add(productsSection)
        }

        val layoutManager = (vg.findViewById<RecyclerView>(R.id.recyclerView).layoutManager as GridLayoutManager).apply {
            spanCount = 2
            spanSizeLookup = productsAdapter.spanSizeLookup
        }

        // The page and count passed to onLoadMore are ignored, and the next page is chosen by the
        // after cursor in state.
        vg.findViewById<RecyclerView>(R.id.recyclerView).addOnScrollListener(object : InfiniteScrollListener(layoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) {
                fetchProducts()
            }

        })

        vg.findViewById<RecyclerView>(R.id.recyclerView).adapter = productsAdapter

        vg.findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(object : RecyclerView.ItemDecoration() {
            // Each item gets 4dp on every side, so neighbouring items are 8dp apart and the outer
            // edges get 4dp.
            val offset = UIUtils.convertDpToPixel(4f, context).toInt()

            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                outRect.set(offset, offset, offset, offset)
            }
        })

        subscription.subscribe(
                invalidateProductsSubject.subscribe {
                    subscription.reduce { it.copy(after = null, endReached = false) }
                }
        )
    }

    override fun stateChanged(state: FragmentState) {
        if (state.after == null) {
            fetchProducts()
        }
    }

    override fun getTitle() = UWText.get("todo_favorite_products")

    override fun getRawTitle() = "To do favorite"

    override fun getLayout(): Int = R.layout.fragment_recyclerview_grid

    private fun handleProducts(nodes: List<FeedQuery.Node>, cursor: String, hasNextPage: Boolean) {
        // On the first page this copy starts empty, so a reload does not filter out products that
        // were shown before.
        val productIds = subscription.state.productIds.toMutableList()
        if (subscription.state.after == null) {
            productIds.clear()
        }

        // Skip nodes that are already shown to prevent duplicate results
        val filteredNodes = nodes.filter { !productIds.contains(it.id()) }
        // For example, with ids [a, b] shown and a page of [b, c], only c is recorded and only c
        // becomes an item.
        productIds.addAll(filteredNodes.map { it.id() })

        val productItems = filteredNodes.map {
            ProductItem(
                    it.id(),
                    it.image()?.url(),
                    it.brand().name(),
                    it.price().amount(),
                    ProductState.ACTIVE,
                    it.size()?.label(),
                    it.outletDiscount() != null,
                    it?.buyerPickup()?.range() == BuyerPickupRange.NEARBY,
                    it.viewerHasFavorited(),
                    it?.outletDiscount()?.preOutletPrice()?.amount(),
                    it?.outletDiscount()?.discountPercentage(),
                    ProductSource.CLOSET
            )
        }

        // The first page replaces the section's items, and later pages are appended after them.
        if (subscription.state.after == null) {
            productsSection.update(productItems)
        } else {
            productsSection.addAll(productItems)
        }

        // endReached follows hasNextPage, so after the last page the guard in fetchProducts stops
        // further requests.
        subscription.reduce {
            it.copy(
                    after = cursor,
                    fetching = false,
                    endReached = !hasNextPage,
                    productIds = productIds
            )
        }
    }

    fun fetchProducts() {
        // This stops repeated scroll callbacks from sending overlapping queries.
        if (subscription.state.fetching || subscription.state.endReached) return

        // The flag is set before the query is sent, so any call that arrives while this one is in
        // flight returns early.
        subscription.reduce {
            it.copy(fetching = true)
        }

        GraphQLProvider.query(this.activity, FeedQuery.builder().first(30).after(subscription.state.after).build(), {
            val connection = it!!.productsConnection()
            val endCursor = connection.pageInfo().endCursor()
            if (endCursor != null) {
                handleProducts(connection.nodes(), endCursor, connection.pageInfo().hasNextPage()!!)
            } else {
                // An empty page has no cursor, so there is nothing further to load.
                if (subscription.state.after == null) {
                    // This clears items left from before a reload when the first page comes back
                    // empty.
                    productsSection.update(emptyList<ProductItem>())
                }
                subscription.reduce { state -> state.copy(fetching = false, endReached = true) }
            }
        })
    }
}

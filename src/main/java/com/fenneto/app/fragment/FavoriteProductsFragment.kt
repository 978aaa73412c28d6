/*
 * Shows a two-column grid of products, loaded 30 at a time from either a board or a user's
 * favorites, depending on which id the fragment was created with. initializeState takes both ids
 * from the arguments. stateChanged starts a fetch whenever the cursor is null. fetchProducts sets
 * the fetching flag and runs the query, and handleProducts turns the results into ProductItems,
 * saves the new cursor and clears the flag. Scrolling toward the end calls fetchProducts again.
 * Cursor, flags and already shown ids are kept in FavoriteProductsFragmentState and changed
 * through subscription.reduce.
 */
package com.fenneto.app.fragment

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.materialize.util.UIUtils
import com.fenneto.app.BoardProductsQuery
import com.fenneto.app.FavoritesProductsQuery
import com.fenneto.app.R
import com.fenneto.app.activities.product.ProductState
import com.fenneto.app.data.ProductSource
import com.fenneto.app.data.providers.GraphQLProvider
import com.fenneto.app.fragment.statefragment.StateFragment
import com.fenneto.app.helpers.InfiniteScrollListener
import com.fenneto.app.items.ProductItem
import com.fenneto.app.type.BuyerPickupRange
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Section
import io.reactivex.subjects.PublishSubject
import kotlinx.android.synthetic.main.fragment_recyclerview_grid.view.*

class FavoriteProductsFragment : StateFragment<FavoriteProductsFragmentState>() {

    // Each factory sets only one of the two id arguments, and fetchProducts queries a board
    // whenever boardId is present, otherwise the user's favorites.
    companion object {
        fun newFavoritesInstance(userId: String, title: String): FavoriteProductsFragment {
            val fragment = FavoriteProductsFragment()
            fragment.arguments = bundleOf(
                "userId" to userId,
                "title" to title
            )
            return fragment
        }

        fun newBoardInstance(boardId: String, title: String): FavoriteProductsFragment {
            val fragment = FavoriteProductsFragment()
            fragment.arguments = bundleOf(
                "boardId" to boardId,
                "title" to title
            )
            return fragment
        }
    }

    private val productsSection = Section()
    // Each emission resets the cursor and the end flag, so the next stateChanged sees after as
    // null and reloads from the first page.
    private var invalidateProductsSubject = PublishSubject.create<Unit>()

    override fun initializeState(): FavoriteProductsFragmentState {
        return FavoriteProductsFragmentState(arguments?.getString("boardId"), arguments?.getString("userId"))
    }

    override fun initializeItems(vg: ViewGroup) {
        val groupAdapter = GroupAdapter<GroupieViewHolder>()

        // Both the adapter and the layout manager use two spans, and the layout manager asks the
        // adapter's span lookup, so each item's span size decides whether it fills one column or
        // both.
        groupAdapter.spanCount = 2
        groupAdapter.add(productsSection)

        val gridLayoutManager = vg.recyclerView.layoutManager as GridLayoutManager
        gridLayoutManager.spanCount = 2
        gridLayoutManager.spanSizeLookup = groupAdapter.spanSizeLookup

        // Page and totalItemsCount are ignored because fetchProducts pages by cursor and drops
        // calls while a fetch is running or the end is reached.
        vg.recyclerView.addOnScrollListener(object : InfiniteScrollListener(gridLayoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) {
                fetchProducts()
            }
        })
        vg.recyclerView.adapter = groupAdapter

        vg.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            // Every item gets 4dp on each side, so neighbouring items sit 8dp apart.
            val offset = UIUtils.convertDpToPixel(4f, context).toInt()

            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                outRect.set(offset, offset, offset, offset)
            }
        })

        subscription.subscribe(invalidateProductsSubject.subscribe{
            subscription.reduce {
                it.copy(after = null, endReached = false)
            }
        })
    }

    override fun stateChanged(state: FavoriteProductsFragmentState) {
        if (state.after == null) {
            fetchProducts()
        }
    }

    override fun getTitle(): String? {
        return arguments?.getString("title")
    }

    private fun handleProducts(nodes: List<FavoriteListProduct>, cursor: String, hasNextPage: Boolean) {
        val state = subscription.state
        // The state's list is copied here and written back through reduce below.
        val productIds = ArrayList(state.productIds)

        // A first-page response replaces the whole list, so ids known from before are dropped.
        if (state.after == null) {
            productIds.clear()
        }

        // Skip products that are already listed from earlier pages
        val newProducts = nodes.filter { !productIds.contains(it.id()) }

        // For example, with known ids [a, b] and a page [b, c], only c is recorded and displayed.
        productIds.addAll(newProducts.map { it.id() })

        // Pickup is marked nearby only when a range is present and equals NEARBY, and the outlet
        // flag is set whenever any outlet discount exists.
        val products = newProducts.map {
            ProductItem(
                it.id(),
                it.image()?.url(),
                it.brand().name(),
                it.price().amount(),
                ProductState.valueOf(it.state().rawValue()),
                it.size()?.label(),
                it.outletDiscount() != null,
                it.buyerPickup()?.range()?.equals(BuyerPickupRange.NEARBY) ?: false,
                it.viewerHasFavorited(),
                it.outletDiscount()?.preOutletPrice()?.amount(),
                it.outletDiscount()?.discountPercentage(),
                ProductSource.CLOSET
            )
        }

        // The first page replaces the section's items, and later pages append to them.
        if (state.after == null) {
            productsSection.update(products)
        } else {
            productsSection.addAll(products)
        }


        // A missing end cursor arrives as an empty string, so after becomes non-null and
        // stateChanged does not refetch.
        subscription.reduce {
            it.copy(
                after = cursor,
                fetching = false,
                endReached = !hasNextPage,
                productIds = productIds
            )
        }
    }

    // State is read once, before fetching is set, so the query uses this snapshot's ids and
    // cursor.
    fun fetchProducts() {
        val state = subscription.state

        // This stops overlapping requests from repeated scroll events and stops requests past the
        // last page.
        if (state.fetching || state.endReached) {
            return
        }

        subscription.reduce {
            it.copy(fetching = true)
        }

        if (state.boardId != null) {
            GraphQLProvider.query(
                requireActivity(),
                BoardProductsQuery.builder().id(state.boardId).first(30).after(state.after).build(),
            success = {
                it.board()?.productsConnection()?.let { connection ->
                    handleProducts(
                        connection.nodes().map { it.fragments().favoriteListProduct() },
                        connection.pageInfo().endCursor() ?: "",
                        connection.pageInfo().hasNextPage()!!
                    )
                }
            })
        } else {
            // userId has to be set whenever boardId is null, which the favorites factory provides.
            GraphQLProvider.query(
                requireActivity(),
                FavoritesProductsQuery.builder().userId(state.userId!!).first(30).after(state.after).build(),
            success = {
                it.user()?.favoritesConnection()?.let { connection ->
                    handleProducts(
                        connection.nodes().map { it.fragments().favoriteListProduct() },
                        connection.pageInfo().endCursor() ?: "",
                        connection.pageInfo().hasNextPage()!!
                    )
                }
            })
        }
    }

    override fun getLayout() = R.layout.fragment_recyclerview_grid

    override fun getRawTitle() = "Favorite products"
}

/*
 * Shows a user's closet products in a two-column grid, with a button section above a product
 * section, and pages through them with a cursor-based GraphQL query. Paging state lives in
 * ProductsFragmentState behind the subscription: stateChanged loads the first page whenever the
 * cursor is null, and the infinite scroll listener asks for later pages with the stored cursor and
 * known ids. On the viewer's own closet, the first page starts with an add item and may show an
 * address or verification prompt. On another user's closet, a closet button is shown instead.
 * Fragment results and the invalidation subject reset the cursor so that loading restarts from
 * page one.
 */
package com.fenneto.app.fragment.closet

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.materialize.util.UIUtils
import com.fenneto.app.ClosetProductsQuery
import com.fenneto.app.GetUserAddressesQuery
import com.fenneto.app.R
import com.fenneto.app.activities.product.ProductState
import com.fenneto.app.data.ProductSource
import com.fenneto.app.data.providers.GraphQLProvider
import com.fenneto.app.data.providers.UserProvider
import com.fenneto.app.fragment.statefragment.StateFragment
import com.fenneto.app.fragment.statefragment.Subscription
import com.fenneto.app.helpers.InfiniteScrollListener
import com.fenneto.app.items.AddProductItem
import com.fenneto.app.items.OwnProductItem
import com.fenneto.app.items.ProductItem
import com.fenneto.app.type.BuyerPickupRange
import com.fenneto.app.type.KYCStatus
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Section
import io.reactivex.subjects.PublishSubject
import kotlinx.android.synthetic.main.fragment_recyclerview_grid.view.*

internal class ProductsFragment : StateFragment<ProductsFragmentState>() {
    // This is set only by newInstance; while it is null, no closet button is shown on another
    // user's closet.
    private var closetSubscription: Subscription<ClosetFragmentState>? = null
    private var buttonSection = Section()
    private var productsSection = Section()
    // Each OwnProductItem gets this subject, so any of them can force a reload from the first
    // page.
    private var invalidateProductsSubject: PublishSubject<Unit> = PublishSubject.create()

    override fun initializeState(): ProductsFragmentState {
        val userId = arguments?.getString("userId")
        // This throws if the fragment was built without a "userId" argument; newInstance always
        // supplies one.
        return ProductsFragmentState(userId!!)
    }

    override fun getLayout(): Int {
        return R.layout.fragment_recyclerview_grid
    }

    override fun getRawTitle(): String {
        return "Closet products"
    }

    override fun getTitle(): String? {
        return null
    }

    override fun initializeItems(vg: ViewGroup) {
        var adapter = GroupAdapter<GroupieViewHolder>()
        // The adapter and the layout manager both use 2 columns, so the adapter's span lookup
        // matches the grid.
        adapter.setSpanCount(2)
        adapter.add(buttonSection)
        adapter.add(productsSection)

        // Setup layoutmanager
        var layoutManager = vg.recyclerView.layoutManager as GridLayoutManager
        layoutManager.spanCount = 2
        layoutManager.spanSizeLookup = adapter.spanSizeLookup

        // Setup scroll listener
        vg.recyclerView.addOnScrollListener(object :
            InfiniteScrollListener(layoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                // This guard stops overlapping requests and requests past the last page;
                // fetchProducts does nothing when it is false.
                var loadingAllowed = !subscription.state.fetching && !subscription.state.endReached

                fetchProducts(loadingAllowed, subscription.state.after, subscription.state.productIds)
            }
        })

        // Attach adapter for data
        vg.recyclerView.setAdapter(adapter)

        // Apply spacing
        vg.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            // Every side gets 4dp, so neighbouring items end up 8dp apart and the grid edges 4dp.
            val offset = UIUtils.convertDpToPixel(4F, context).toInt()

            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                outRect.set(offset, offset, offset, offset)
            }
        })

        // OwnProductItem emits on this subject; clearing the cursor and the known ids makes
        // stateChanged reload the first page.
        subscription.subscribe(invalidateProductsSubject.subscribe {
            // Fetching is left unchanged, so if a request is still running, stateChanged skips the
            // reload.
            subscription.reduce {
                it.copy(after = null, endReached = false, productIds = mutableListOf())
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Once the user's details are verified, the verification prompt is removed.
        setFragmentResultListener("personal_detail_verified") { _, _ ->
            buttonSection.clear()
        }

        setFragmentResultListener("add_postal_code") { _, _ ->
            subscription.reduce {
                // Fetching is set to true first, so a stateChanged call caused by this reduce sees
                // loading as not allowed, and only the explicit call below sends the request.
                it.copy(after = null, endReached = false, fetching = true)
            }

            fetchProducts(true, null, mutableListOf())
        }
    }

    override fun stateChanged(state: ProductsFragmentState) {
        // Only the first page is started here; later pages come from the scroll listener. The
        // fetching = true reduce inside fetchProducts leaves after null, so re-entering here sees
        // fetching and skips.
        if (state.after == null) {
            var loadingAllowed = !state.fetching && !state.endReached

            fetchProducts(loadingAllowed, state.after, state.productIds)
        }
    }

    // Here after is the cursor to continue from (null for the first page), and ids are the product
    // ids already shown, used to skip duplicates.
    fun fetchProducts(loadData: Boolean, after: String?, ids: List<String>) {
        val state = subscription.state

        if (loadData) {
            subscription.reduce { it.copy(fetching = true) }

            // Each request asks for up to 30 products after the given cursor.
            var query = ClosetProductsQuery.builder().userId(state.userId)
                .first(30)
                .after(after)
                .build()

            // Perform the query
            GraphQLProvider.query(requireActivity(), query, { data ->
                var nodes = data.user()?.productsConnection()?.nodes()
                var knownProductIds = ids.toMutableList()

                val me = UserProvider.getInstance().currentUser
                // The closet counts as the viewer's own only when a user is logged in and their id
                // string equals the closet's userId.
                val ownProfile = (me != null && me.userId.toString() == state.userId)

                val connection = data.user()?.productsConnection()

                if (connection != null) {
                    // On a first page, show the closet button on someone else's closet and forget known ids
                    if (after == null) {
                        if (!ownProfile) {
                            closetSubscription?.let {
                                buttonSection.update(listOf(ProductsButtonItem(it)))
                            }
                        }

                        // Known ids are cleared on every first page, as it replaces the section.
                        knownProductIds.clear()
                    }

                    // Remove possible duplicates
                    var productItems = nodes!!
                        .filter { !knownProductIds.contains(it.id()) }
                        .map {
                            // Each new id is recorded for the next page's filter. For example,
                            // with known ids [a, b] and a page [b, c], only c becomes an item and
                            // the known ids become [a, b, c].
                            knownProductIds.add(it.id())

                            if (ownProfile) {
                                // ProductState.valueOf maps the server state by its raw name and
                                // throws if no constant matches.
                                OwnProductItem(invalidateProductsSubject, it.state() == com.fenneto.app.type.ProductState.EXPIRED, it.id(), it.image()?.url(), it.price().amount(), it.brand().name(), ProductState.valueOf(it.state().rawValue()), it.size()?.label(), it.outletDiscount() != null, it.outletDiscount()?.preOutletPrice()?.amount(), it.outletDiscount()?.discountPercentage(), ProductSource.CLOSET)
                            } else {
                                ProductItem(it.id(), it.image()?.url(), it.brand().name(), it.price().amount(), ProductState.valueOf(it.state().rawValue()), it.size()?.label(), it.outletDiscount() != null, it.buyerPickup()?.range() == BuyerPickupRange.NEARBY, it.viewerHasFavorited(), it.outletDiscount()?.preOutletPrice()?.amount(), it.outletDiscount()?.discountPercentage(), ProductSource.CLOSET)
                            }
                        }

                    if (after == null) {
                        if (ownProfile) {
                            // The address and verification check runs asynchronously, only on the
                            // first page of the viewer's own closet.
                            showActionIfNeeded()

                            // The add item always comes first, ahead of the products.
                            var productItemsWithAdd = listOf(AddProductItem()) + productItems

                            productsSection.update(productItemsWithAdd)
                        } else {
                            productsSection.update(productItems)
                        }
                    } else {
                        // Later pages are appended after the items already shown.
                        productsSection.addAll(productItems)
                    }

                    subscription.reduce {
                        // The end cursor becomes the next page's after. For example, hasNextPage
                        // false sets endReached, which disables further scroll loads; a null
                        // hasNextPage throws here.
                        it.copy(after = connection.pageInfo().endCursor(), fetching = false, endReached = !connection.pageInfo().hasNextPage()!!, productIds = knownProductIds)
                    }
                } else {
                    // A missing user or connection is treated as the end of the list, so scrolling
                    // stops requesting pages.
                    subscription.reduce { it.copy(fetching = false, endReached = true) }
                }
            })
        }
    }

    private fun showActionIfNeeded() {
        // The prompt is chosen here: with no partial or default address, the postal code button is
        // shown; with an address and BASIC_INFO_REQUIRED, the verification button; otherwise the
        // button section is cleared.
        GraphQLProvider.query(context, GetUserAddressesQuery(), { data ->
            val account = data.viewer()?.account()
            val partialAddress = account?.partialAddress()
            val address = account?.defaultAddress()
            val kycStatus = data.viewer()?.account()?.kycStatus()

            if (partialAddress == null && address == null) {
                var addressRequiredItem = PostalCodeButtonItem()

                buttonSection.update(listOf(addressRequiredItem))
            } else {
                when (kycStatus) {
                    KYCStatus.BASIC_INFO_REQUIRED -> {
                        val kycRequiredItem = VerificationButtonItem()

                        buttonSection.update(listOf(kycRequiredItem))
                    }
                    else -> {
                        buttonSection.clear()
                    }
                }
            }
        })
    }

    companion object {
        fun newInstance(closetSubscription: Subscription<ClosetFragmentState>): ProductsFragment {
            val fragment = ProductsFragment()
            fragment.closetSubscription = closetSubscription
            // The userId is copied from the closet state at creation, and initializeState reads it
            // back from the arguments.
            fragment.arguments = bundleOf("userId" to closetSubscription.state.userId)

            return fragment
        }
    }
}

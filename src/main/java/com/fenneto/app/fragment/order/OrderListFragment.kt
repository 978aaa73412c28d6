/*
 * Shows a two-column grid of the bought or sold orders, fetched over GraphQL one cursor page at a
 * time. The order type arrives as a fragment argument set by newInstance and is read back in
 * setUserVisibleHint. Becoming visible, resuming and scrolling near the end all lead into
 * loadOrders. The fields after and locked are shared paging state: locked holds off a second
 * request while one is out, and stays set once the server reports no further page. reloadOrders
 * clears both fields before fetching the first page again, and tapping an order cell opens that
 * order.
 */
package com.fenneto.app.fragment.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.materialize.util.UIUtils
import com.fenneto.app.OrdersQuery
import com.fenneto.app.R
import com.fenneto.app.data.providers.GraphQLProvider
import com.fenneto.app.data.services.UWText
import com.fenneto.app.fragment.BaseHomeFragment
import com.fenneto.app.fragment.OrdersConnection
import com.fenneto.app.helpers.InfiniteScrollListener
import com.fenneto.app.helpers.NavigationHelper
import com.fenneto.app.items.NoResultsItem
import com.fenneto.app.items.StaticLayoutItem
import com.fenneto.app.view.UWToolbar
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import icepick.Icepick

class OrderListFragment : BaseHomeFragment() {
    var orderType: OrderType? = null

    private var after: String? = null
    private var locked = false
    private val adapter = GroupAdapter<GroupieViewHolder>()

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        // Arguments hold the enum name written by newInstance, so valueOf turns it back into the
        // constant; this runs on every visibility change, before any load.
        val orderTypeString = this.arguments?.getString(ARG_ORDER_TYPE) ?: ""
        orderType = OrderType.valueOf(orderTypeString)

        if (isVisibleToUser) {
            loadOrders()
        }
    }

    override fun UWCreateView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): ViewGroup {
        val context = requireContext()
        val recyclerView = RecyclerView(context).apply {
            this.adapter = this@OrderListFragment.adapter
            clipToPadding = false
            setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.uw_background_primary))

            // Six dp of padding on every side, and with clipToPadding off the rows scroll through
            // that padding instead of being cut at its edge.
            val padding = UIUtils.convertDpToPixel(6f, context).toInt()
            setPadding(padding, padding, padding, padding)
        }

        // Two spans per row; the adapter's lookup asks each item for its span, and OrderListItem
        // takes 2 / 2 = 1, so orders sit two to a row.
        val layoutManager = GridLayoutManager(context, 2).apply {
            spanSizeLookup = adapter.spanSizeLookup
        }

        recyclerView.layoutManager = layoutManager
        // The adapter needs the same count as the layout manager, since it is the value passed to
        // each item's getSpanSize.
        adapter.spanCount = 2

        adapter.setOnItemClickListener { item, _ ->
            if (item is OrderListItem) {
                NavigationHelper.pushStackGoTo(
                    homeActivity as FragmentActivity,
                    OrderFragment.newInstance(item.orderId)
                )
            }
        }

        // The spinner shows until the first answer replaces it through update.
        adapter.add(StaticLayoutItem(R.layout.item_spinner))

        // Every near-end scroll calls in, and loadOrders drops the call while locked is set.
        recyclerView.addOnScrollListener(object : InfiniteScrollListener(layoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) {
                loadOrders()
            }
        })

        return recyclerView
    }

    override fun onResume() {
        super.onResume()
        // Resuming while visible fetches again from the first page instead of keeping the pages
        // already loaded.
        if (mVisibleToUser) {
            reloadOrders()
        }
    }

    private fun reloadOrders() {
        adapter.clear()
        adapter.add(StaticLayoutItem(R.layout.item_spinner))
        after = null
        // Clearing locked lets this fetch go out even while an earlier request is still pending.
        locked = false
        loadOrders()
    }

    fun loadOrders() {
        // Only one request at a time, and none while mVisibleToUser is false; the lock is released
        // in the response or error handler.
        if (!locked && mVisibleToUser) {
            locked = true
            // A first-page answer replaces the list: a reload may go out while the first load is
            // still out, and both answer.
            val firstPage = after == null

            val orderQuery = OrdersQuery
                .builder()
                .first(30)
                .after(after)
                .type(when (orderType!!) {
                    OrderType.BOUGHT -> com.fenneto.app.type.OrderType.BOUGHT
                    OrderType.SOLD -> com.fenneto.app.type.OrderType.SOLD
                })
                .build()

            GraphQLProvider.query(orderQuery, { response ->
                homeActivity?.runOnUiThread {
                    val orderNodes = response.viewer()?.ordersConnection()?.fragments()?.ordersConnection()?.nodes()

                    if (orderNodes != null) {
                        val pageInfo = response.viewer()?.ordersConnection()?.fragments()?.ordersConnection()?.pageInfo()

                        after = pageInfo?.endCursor()
                        // Without page info, keep paging only while pages come back non-empty
                        locked = !(pageInfo?.hasNextPage() ?: orderNodes.isNotEmpty())

                        val ordersItems = orderNodes.map { order ->
                            val imagePath = when (val product = order.cartGroup().items()?.firstOrNull()) {
                                is OrdersConnection.AsProduct -> product.fragments().orderProductImage()?.image()?.url()
                                is OrdersConnection.AsProductBidGroup -> product.fragments().orderProductBidGroupImage()?.product()?.fragments()?.orderProductImage()?.image()?.url()
                                is OrdersConnection.AsBundleBidGroup -> product.fragments().orderBundleBidGroupImage()?.image()?.url()
                                else -> null
                            }

                            OrderListItem(
                                orderId = order.id(),
                                chatUserId = if (order.viewerIsSeller()) order.buyer().id() else order.seller().id(),
                                status = UWText.get(OrderBaseFragment.OrderState.fromGraphQL(order.state()).key),
                                image = imagePath
                            )
                        }

                        // Later pages are appended only while the list already starts with an
                        // order; otherwise, for example over the spinner or a no-results cell, the
                        // new page replaces the whole list.
                        if (!firstPage && adapter.getItem(0) is OrderListItem) {
                            adapter.addAll(ordersItems)
                        } else if (ordersItems.isEmpty()) {
                            adapter.update(listOf(NoResultsItem()))
                        } else {
                            adapter.update(ordersItems)
                        }
                    }
                }
            }, { error ->
                homeActivity?.runOnUiThread {
                    GraphQLProvider.showToast(context, error)
                    // The list is replaced by the no-results cell, and unlocking lets the next
                    // scroll try again.
                    adapter.update(listOf(NoResultsItem()))
                    locked = false
                }
            })
        }
    }

    override fun getTitle(): String = UWText.get("orders_my_orders")!!

    override fun getToolbarType(): UWToolbar.UWToolBarType = UWToolbar.UWToolBarType.TITLE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (savedInstanceState != null) {
            // Restores the type saved by onSaveInstanceState; setUserVisibleHint later sets it
            // again from the arguments.
            savedInstanceState.getString("ORDER_TYPE")?.let {
                orderType = OrderType.valueOf(it)
            }
        }

        Icepick.restoreInstanceState(this, savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The enum name is stored so onCreate can turn it back with valueOf; a null type stores
        // null, which onCreate skips.
        outState.putString("ORDER_TYPE", orderType?.name)
        Icepick.saveInstanceState(this, outState)
    }

    enum class OrderType {
        BOUGHT, SOLD
    }

    override fun getRawTitle(): String =
        "Orders"

    override fun showsUpInGA(): Boolean = false

    companion object {
        private const val ARG_ORDER_TYPE = "arg_order_type"

        /**
         * Use this factory method to create a new instance
         * of this fragment.
         *
         * @return A new instance of fragment OrderListFragment.
         */
        fun newInstance(orderType: OrderType): OrderListFragment {
            return OrderListFragment().apply {
                // Only the enum name goes into the arguments, and setUserVisibleHint parses it
                // back.
                arguments = bundleOf(ARG_ORDER_TYPE to orderType.name)
            }
        }
    }
}

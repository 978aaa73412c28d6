/*
 * Shows the products available for the next outlet in a two-column grid, loaded in pages of 30
 * through a GraphQL connection query and kept in the shared State. fetchProducts is the one
 * loading path: it returns while a page is in flight or the end is reached, marks fetching, and
 * queries after the saved cursor. The response, handled on the UI thread, drops ids already held,
 * appends ProductItems that point into State.products, and saves the new cursor and end flag. Both
 * state changes and the scroll listener call fetchProducts, so fetching and endReached are what
 * stop repeat requests. The footer AddButton shares the same subscription.
 */
package com.fenneto.app.fragment.addtooutlet

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.mikepenz.materialize.util.UIUtils
import com.fenneto.app.AvailableOutletProductsQuery
import com.fenneto.app.R
import com.fenneto.app.data.providers.GraphQLProvider
import com.fenneto.app.data.services.UWText
import com.fenneto.app.fragment.statefragment.StateFragment
import com.fenneto.app.helpers.UWEventHelper
import com.fenneto.app.helpers.events.Event
import com.fenneto.app.items.StaticLayoutItem
import com.fenneto.app.navigation.Navigation
import com.fenneto.app.navigation.pathhandlers.AddProductHandler
import com.fenneto.app.view.UWButton
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.Section
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.fenneto.app.helpers.InfiniteScrollListener

class AddToOutletFragment : StateFragment<State>() {

	companion object {
		fun newInstance() = AddToOutletFragment()
	}

	/**
	 * Holds the product items, and gets a header once a first page with nodes arrives. It is the
	 * adapter's only group.
	 */
	private val productsSection = Section()
	private val adapter = GroupAdapter<GroupieViewHolder>()

	override fun getLayout() = R.layout.fragment_add_to_outlet
	override fun getRawTitle() = "Add to outlet"
	override fun getTitle() = UWText.get("outlet_select_products_title")!!

	override fun initializeState() = State()

	override fun initializeItems(vg: ViewGroup) {

		initAdapter(vg)

		val footerContainer = vg.findViewById<LinearLayout>(R.id.footerContainer)

		// Registering the button lets it receive state changes through the same subscription as
		// this fragment.
		registerGroup(AddButton(subscription, footerContainer))

		vg.findViewById<UWButton>(R.id.addProductButton).setOnClickListener({
			getHomeActivity()?.let {
				UWEventHelper.trackEvent(Event.OPEN_ADD_PRODUCT_OTHER)
				Navigation.navigate(AddProductHandler.url, it)
			}
		})

		UWEventHelper.trackEvent(Event.INITIATE_ADD_TO_OUTLET)
	}


	override fun stateChanged(state: State) {
		fetchProducts()

		adapter.notifyDataSetChanged()

		// The empty message shows only after paging has ended with no products, so it stays hidden
		// while the first page is loading.
		mRootView.findViewById<ScrollView>(R.id.noResults).setVisibility(if (state.products.isEmpty() && state.endReached) View.VISIBLE else View.GONE)
	}

	private fun initAdapter(vg: ViewGroup) {
		// The adapter's span count matches the grid's, so spanSizeLookup sizes items against two
		// columns.
		adapter.spanCount = 2
		adapter.add(productsSection)

		val recyclerView = vg.findViewById<RecyclerView>(R.id.recyclerView)

		(recyclerView.getLayoutManager() as GridLayoutManager).let {
			it.spanCount = 2
			it.spanSizeLookup = adapter.spanSizeLookup
			recyclerView.addOnScrollListener(object : InfiniteScrollListener(it) {
				override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
					fetchProducts()
				}
			})
		}

		recyclerView.setAdapter(adapter)

		recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
			val offset = UIUtils.convertDpToPixel(4f, context).toInt()

			override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
				outRect.set(offset, offset, offset, offset)
			}
		})
	}

	fun fetchProducts() {
		// State is read once here. The callback builds on this snapshot's products and cursor, and
		// no second fetch can start while fetching is set.
		val state = subscription.state
		if (state.fetching || state.endReached) {
			return
		}

		subscription.reduce {
			it.copy(fetching = true)
		}

		GraphQLProvider.getClient().query(AvailableOutletProductsQuery.builder().first(30).after(state.after).build()).enqueue(object : ApolloCall.Callback<AvailableOutletProductsQuery.Data>() {
			override fun onFailure(e: ApolloException) {
				getHomeActivity()?.runOnUiThread {
					// Paging stops here: stateChanged fetches on every change, so clearing fetching
					// alone would send the failing request again at once, without end.
					subscription.reduce { it.copy(fetching = false, endReached = true) }
					Toast.makeText(context, UWText.get("gen_general_error"), Toast.LENGTH_SHORT).show()
				}
			}

			override fun onResponse(response: Response<AvailableOutletProductsQuery.Data>) {
				getHomeActivity()?.runOnUiThread {
					// A missing connection ends paging in the same way a failure does, so the
					// empty message can then appear.
					if (response.data()?.viewer()?.availableOutletProductsConnection() == null) {
						subscription.reduce { it.copy(fetching = false, endReached = true) }
						Toast.makeText(context, UWText.get("gen_general_error"), Toast.LENGTH_SHORT).show()
					}
					response.data()?.viewer()?.availableOutletProductsConnection()?.let { productsConnection ->
						val nodes = productsConnection.nodes()
						var idList = state.products.map { it.id }.toMutableList()

						// A null cursor marks the first page. The header is added, and ids held
						// earlier are not used for filtering.
						if (state.after == null && nodes.isNotEmpty()) {
							productsSection.setHeader(StaticLayoutItem(R.layout.item_outlet_header))
							idList = mutableListOf()
						}

						// Nodes whose product id is already held are skipped, so a repeated node
						// is not shown twice.
						val products = nodes.filter { !idList.contains(it.product().id()) }.map {
							Product(it.product().id(), it.product().price().amount(), it.product().image()?.url(), it.discountPercentage(), it.nextOutletPrice().amount())
						}

						idList.addAll(products.map { it.id })

						// Each item stores its position in State.products rather than the product
						// itself. With 30 products held, the first new item gets index 30, which
						// is where reduce appends it.
						val itemList = products.mapIndexed { index, product ->
							ProductItem(state.products.size + index, subscription)
						}

						// The first page replaces the section's items, and later pages are added
						// after the existing ones.
						if (state.after == null) {
							productsSection.update(itemList)
						} else {
							productsSection.addAll(itemList)
						}

						subscription.reduce {
							// endReached is the inverse of hasNextPage, and the end cursor becomes
							// the starting point for the next query.
							it.copy(fetching = false, endReached = !productsConnection.pageInfo().hasNextPage()!!, after = productsConnection.pageInfo().endCursor(), products = (state.products + products))
						}
					}
				}
			}
		})
	}
}

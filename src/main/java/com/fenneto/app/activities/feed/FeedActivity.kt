/*
 * Shows a two-column, paginated product feed driven by a Filters object, which is built from an
 * optional "url" intent extra or replaced by the result of the search or filter screen.
 * reloadProducts rebuilds the active-filter chips, resets the paging state and calls
 * fetchProducts. fetchProducts queries GraphQL one cursor page at a time, drops products already
 * shown, and weaves extra feed items (HTML, size prompts, recommended sellers) in at server-given
 * product positions, using spaceCounter to keep wide items on full rows. When scrolling settles,
 * product impressions are reported. A sticky EventBus event and a KYC status stream also update
 * the screen.
 */
package com.fenneto.app.activities.feed

import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import ca.torratec.app.core.experiment.Experiment
import ca.torratec.app.core.repository.GraphQLHandler
import com.google.android.material.button.MaterialButton
import com.mikepenz.materialize.util.UIUtils
import com.fenneto.app.Application
import com.fenneto.app.FeedQuery
import com.fenneto.app.GetUserAddressesQuery
import com.fenneto.app.R
import com.fenneto.app.activities.product.ProductState
import com.fenneto.app.activities.search.SearchActivity
import com.fenneto.app.data.ProductSource
import com.fenneto.app.data.providers.GraphQLProvider
import com.fenneto.app.data.providers.KYCStatusProvider
import com.fenneto.app.data.providers.LocationProvider
import com.fenneto.app.data.services.EventsProvider
import com.fenneto.app.data.services.UWText
import com.fenneto.app.filters.FiltersActivity
import com.fenneto.app.helpers.InfiniteScrollListener
import com.fenneto.app.helpers.UWEventHelper
import com.fenneto.app.helpers.events.Event
import com.fenneto.app.items.HTMLItem
import com.fenneto.app.items.ProductItem
import com.fenneto.app.items.RecommendedSeller
import com.fenneto.app.items.RecommendedSellersItem
import com.fenneto.app.items.UserSizesItem
import com.fenneto.app.navigation.Navigation
import com.fenneto.app.navigation.pathhandlers.PostalCodeHandler
import com.fenneto.app.navigation.pathhandlers.ProductsHandler
import com.fenneto.app.postalcode.AddPostalCodeBottomSheetFragment
import com.fenneto.app.type.BuyerPickupRange
import com.fenneto.app.type.FeedItemStyle
import com.fenneto.app.type.KYCStatus
import com.fenneto.app.type.ProductsOrder
import com.fenneto.app.view.uwtext.UWTextView
import com.xwray.groupie.Group
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.Section
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class FeedActivity: Hilt_FeedActivity() {
    /**
     * Grid cells filled so far in the whole feed, not just the current page; spaceCounter %
     * spanCount gives the column where the next item lands. reloadProducts resets it to 0.
     */
    private var spaceCounter: Int = 0
    val productsAdapter = GroupAdapter<GroupieViewHolder>()
    private val activeFiltersAdapter = GroupAdapter<GroupieViewHolder>()
    private var feedSection = Section()
    private lateinit var filters: Filters
    /**
     * Cursor for the next page; null means the next fetch is the first page and clears the feed.
     */
    private var after: String? = null
    /**
     * Set from the last page's hasNextPage; fetchProducts returns early while it is true until a
     * reload clears it.
     */
    private var endReached: Boolean = false
    /**
     * Blocks overlapping requests from scroll, refresh and reload; both the success and error
     * callbacks clear it.
     */
    private var fetching: Boolean = false
    /**
     * Keyed by product id, so it holds each product placed since the last first-page load. It
     * drops duplicates across pages, records whether an impression was sent, and its size is the
     * running product count used to place alternating content.
     */
    val productsMetaData = hashMapOf<String, ProductMetaData>()
    /**
     * Extra feed items keyed by the product index they go before; an entry is removed once it is
     * used, so it is inserted at most once.
     */
    private val alternatingContent = hashMapOf<Int, FeedQuery.Item>()

    data class ProductMetaData(
        var isTracked: Boolean,
        val sourceVariantId: String?,
    )

    override fun getScreenTitle(): String = "feed"

    override fun getLayout() = R.layout.activity_feed

    @Inject
    lateinit var graphQLHandler: GraphQLHandler

    companion object {
        /**
         * Request code shared by the search and filters screens, so onActivityResult treats both
         * results the same way.
         */
        const val FILTER_RESULT_CODE = 41235
    }

    /**
     * Marker type for a sticky EventBus event; its handler reloads the feed.
     */
    class UserSizesSelectEvent

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Experiment.NEW_FEED_CARD.participate(graphQLHandler)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        findViewById<MaterialButton>(R.id.btnAddPostalCode).text = UWText.get("postal_code_banner_btn")
        val bannerContainer = findViewById<ConstraintLayout>(R.id.clBannerContainer)
        // Hidden until the address query below decides whether the postal-code banner applies.
        bannerContainer.visibility = View.GONE

        // The banner only matters when the account has neither a partial nor a default address.
        // The bottom sheet opens only while the "add_postal_code_banner_shown" flag is unset, but
        // the banner shows whenever the experiment variant and the "close_postal_code_screen" flag
        // both hold.
        GraphQLProvider.query(this, GetUserAddressesQuery(), { query ->
            if (query.viewer()?.account()?.partialAddress() == null
                && query.viewer()?.account()?.defaultAddress() == null) {
                Experiment.POSTAL_CODE.participate(graphQLHandler)
                val shouldShowBanner = Experiment.POSTAL_CODE.inVariant() && Application.getBoolean("close_postal_code_screen")

                if (shouldShowBanner) {
                    if (!Application.getBoolean("add_postal_code_banner_shown")) {
                        val bottomSheetFragment = AddPostalCodeBottomSheetFragment.create()
                        bottomSheetFragment.show(supportFragmentManager, AddPostalCodeBottomSheetFragment::class.simpleName)
                    }
                    val bannerContainer = findViewById<ConstraintLayout>(R.id.clBannerContainer)
                    bannerContainer.visibility = View.VISIBLE
                    findViewById<MaterialButton>(R.id.btnAddPostalCode).setOnClickListener {
                        Navigation.navigate(PostalCodeHandler.getUrl(), this)
                    }
                }
            }
        })


        // A "url" extra is parsed into filters; otherwise default Filters are used.
        filters = if (intent.hasExtra("url")) Filters(
            Uri.parse(
                intent.getStringExtra(
                    "url"
                )
            )
        ) else Filters()


        findViewById<RecyclerView>(R.id.activeFilters).adapter = activeFiltersAdapter

        activeFiltersAdapter.setOnItemClickListener { item, view ->
            when(item) {
                is ActiveFilterItem -> {
                    // The chip's own filter removes itself; the reload then rebuilds the chips and
                    // restarts paging from the first page.
                    item.filter.removeFilter(item.filter)
                    reloadProducts()
                }
            }
        }

        UWEventHelper.trackEvent(Event.FEED_VIEW)

        // Column count (# of products per row)
        productsAdapter.spanCount = 2

        val layoutManager = GridLayoutManager(this, productsAdapter.spanCount)
        // Using the adapter's span lookup lets each item choose its own width, so wide feed items
        // can cover both columns.
        layoutManager.spanSizeLookup = productsAdapter.spanSizeLookup

        findViewById<RecyclerView>(R.id.products).layoutManager = layoutManager
        findViewById<RecyclerView>(R.id.products).adapter = productsAdapter
        // Adds 4dp on every side of each cell, so neighbouring cells end up 8dp apart.
        findViewById<RecyclerView>(R.id.products).addItemDecoration(object : RecyclerView.ItemDecoration() {
            private val offset = UIUtils.convertDpToPixel(4f, this@FeedActivity).toInt()

            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                outRect.set(offset, offset, offset, offset)
            }

        })

        // The section is added once; later loads only update or append to it, so the adapter keeps
        // the same group.
        productsAdapter.add(feedSection)

        findViewById<SwipeRefreshLayout>(R.id.swiperefresh).setOnRefreshListener { reloadProducts() }

        reloadProducts()

        // Paginate on scroll
        findViewById<RecyclerView>(R.id.products).addOnScrollListener(object : InfiniteScrollListener(layoutManager) {
            // Called for every load-more signal; fetchProducts ignores the call while a request is
            // running or the end is reached.
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                fetchProducts()
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // When scrolling stops, walks backward from the first fully visible item. Each
                    // untracked ProductItem is marked and reported, and the walk stops at the
                    // first product that is already tracked or has no metadata; non-product items
                    // are passed over. Example: first visible is 5 and item 2 is tracked, so
                    // impressions go out for 5, 4 and 3. A first visible position of 0 or -1 sends
                    // nothing.
                    var i = layoutManager.findFirstCompletelyVisibleItemPosition()
                    if (i > 0) {
                        EventsProvider.newScrollEvent()

                        while (i > -1) {
                            val item = productsAdapter.getItem(i)
                            if (item is ProductItem) {
                                if (productsMetaData.containsKey(item.productId)) {
                                    if (productsMetaData[item.productId]!!.isTracked) break

                                    productsMetaData[item.productId]!!.isTracked = true

                                    EventsProvider.newProductImpression(
                                        item.productId.toInt(),
                                        i,
                                        productsMetaData[item.productId]!!.sourceVariantId)
                                } else {
                                    break
                                }
                            }
                            i--
                        }

                    }
                }
            }
        })

        findViewById<ImageView>(R.id.navigationButton).apply {
            // As the task root, the button opens the drawer menu; otherwise it acts as back.
            setImageResource(if (isTaskRoot) R.drawable.ic_menu else R.drawable.ic_back)
            setOnClickListener {
                if (isTaskRoot) {
                    drawerMenu.drawer.openDrawer()
                } else {
                    onBackPressed()
                }
            }
        }

        findViewById<ImageView>(R.id.filterButton).setOnClickListener {
            openFilters(filters, filters.getOrderBy())
        }

        // Shows any text query carried in by the starting filters.
        invalidateSearchBar(filters.getFilters().query())

        findViewById<ImageView>(R.id.clearIcon).setOnClickListener {
            invalidateSearchBar(null)
            // Only the text filter is cleared; other filters stay active.
            filters.setTextFilter(null)
            reloadProducts()
        }

        findViewById<View>(R.id.searchBar).setOnClickListener {
            startSearching()
        }
    }

    private fun startSearching() {
        val intent = Intent(this, SearchActivity::class.java)
        // Passes the current filters as a URL so search starts from them; the chosen result comes
        // back through onActivityResult.
        intent.putExtra("url", ProductsHandler.getUrl(filters).toString())
        startActivityForResult(intent, FILTER_RESULT_CODE)
    }

    private fun openFilters(filters: Filters, orderBy: ProductsOrder? = null) {
        val intent = Intent(this, FiltersActivity::class.java)

        // The sort order travels in the URL along with the filters.
        intent.data = ProductsHandler.getUrlWithOrder(filters, orderBy)
        startActivityForResult(intent, FILTER_RESULT_CODE)
    }

    /**
     * Clears every filter and the search text, then loads the first page again.
     */
    fun resetFilters() {
        filters.clearFilters()
        invalidateSearchBar(null)
        reloadProducts()
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onLetterSizeSelect(event: UserSizesSelectEvent) {
        // Removing the sticky event stops it from being delivered again when onStart registers
        // once more.
        EventBus.getDefault().removeStickyEvent(event)
        reloadProducts()
    }

    fun reloadProducts() {
        activeFiltersAdapter.clear()
        // With no active filters, the chip row is hidden and the plain filter icon is shown;
        // otherwise each ActiveFilter becomes a chip and the icon changes to its active form.
        val activeFilters = filters.getActiveFilters()
        if (activeFilters.isEmpty()) {
            findViewById<RecyclerView>(R.id.activeFilters).visibility = View.GONE
            findViewById<ImageView>(R.id.filterButton).setImageResource(R.drawable.ic_filter)
        } else {
            findViewById<RecyclerView>(R.id.activeFilters).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.filterButton).setImageResource(R.drawable.ic_filter_active)

            // Active filters that are not ActiveFilter instances get no chip.
            val items = activeFilters.mapNotNull { filter ->
                (filter as? ActiveFilter)?.let(::ActiveFilterItem)
            }
            activeFiltersAdapter.addAll(items)
        }

        when {
            // When the saved location is the device's current location, it is fetched again first,
            // and paging resets only inside that callback. The old feed stays visible with the
            // spinner running until then.
            LocationProvider.location?.isCurrentLocation == true -> {
                findViewById<SwipeRefreshLayout>(R.id.swiperefresh).isRefreshing = true
                LocationProvider.getCurrentLocation(this) {
                    LocationProvider.location = it
                    after = null
                    endReached = false
                    spaceCounter = 0
                    fetchProducts()
                }
            }
            else -> {
                after = null
                endReached = false
                spaceCounter = 0
                fetchProducts()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data

        if (resultCode == RESULT_OK && requestCode == FILTER_RESULT_CODE && uri != null) {
            // The returned URI replaces the filters completely instead of merging with them.
            filters = Filters(uri)
            invalidateSearchBar(filters.getFilters().query())
            reloadProducts()
        }
    }

    private fun invalidateSearchBar(query: String?) {
        // A null query shows the placeholder text in a muted color and hides the clear icon; any
        // other query uses the primary label color.
        findViewById<UWTextView>(R.id.searchInput).text = query ?: UWText.get("products_search_ph_2")
        findViewById<ImageView>(R.id.clearIcon).visibility = when (query) {
            null -> View.GONE
            else -> View.VISIBLE
        }
        findViewById<UWTextView>(R.id.searchInput)
            .setTextColor(ContextCompat
                .getColor(this, when (query) {
                    null -> R.color.uw_label_quaternary
                    else -> R.color.uw_label_primary
                }))
    }

    fun fetchProducts() {
        // Requests pages of 60 products. A first-page request (after == null) clears the dedupe
        // map and the visible feed, and logs a browse event with the column count.
        if (fetching || endReached) return

        fetching = true
        findViewById<SwipeRefreshLayout>(R.id.swiperefresh).isRefreshing = true
        val query = filters.getFeedQuery(60, after)

        if (after == null) {
            productsMetaData.clear()
            feedSection.update(listOf())

            EventsProvider.newBrowseEvent(query, productsAdapter.spanCount)
        }

        GraphQLProvider.query(this, query, { data ->
            if (data.alternatingContent() != null) {
                alternatingContent.clear()

                val altList = data.alternatingContent()
                if (altList != null) {
                    for (content in altList) {
                        alternatingContent[content.position()] = content.item()
                    }
                }
            }

            // Products placed before this page, so map keys count products across all pages.
            // Example: after a 60-product page, key 62 matches index 2 of the next page.
            val existingItemsCount = productsMetaData.size
            val itemList = mutableListOf<Group>()

            val products = data.productsConnection().nodes()
            val productGroups = products.mapNotNull { product ->
                when {
                    // A product id already in the map is dropped here, so it neither renders twice
                    // nor shifts positions.
                    !productsMetaData.containsKey(product.id()) -> {
                        productsMetaData[product.id()] = ProductMetaData(
                            isTracked = false,
                            sourceVariantId = product.sourceVariantId(),
                        )

                        val preOutletPrice = product.outletDiscount()?.preOutletPrice()?.amount()
                        val discountPercentage = product.outletDiscount()?.discountPercentage()

                        ProductItem(
                            product.id(),
                            product.image()?.url(),
                            product.brand().name(),
                            product.price().amount(),
                            ProductState.ACTIVE,
                            product.size()?.label(),
                            product.outletDiscount() != null,
                            product.buyerPickup()?.range() == BuyerPickupRange.NEARBY,
                            product.viewerHasFavorited(),
                            preOutletPrice,
                            discountPercentage,
                            when (filters.getOrderBy()) {
                                // The source tag depends on the sort order: date and view sorts
                                // map to the date feed, price sorts to the price feed, and
                                // anything else to the recommended feed. The variant id and
                                // current browse event id are attached to it.
                                ProductsOrder.NEWEST, ProductsOrder.MOST_VIEWED -> ProductSource.DATE_FEED
                                ProductsOrder.MOST_EXPENSIVE, ProductsOrder.CHEAPEST -> ProductSource.PRICE_FEED
                                else -> ProductSource.RFY_FEED
                            }.apply {
                                sourceVariantId = product.sourceVariantId()
                                browseEventId = EventsProvider.browseEvent?.uuid?.toString()
                            }
                        )
                    }
                    else -> null
                }
            }

            productGroups.forEachIndexed { index, group ->
                // Set when the product was already placed together with a wide item
                var productAdded = false

                // The extra item at this overall product index goes in just before the product and
                // is removed from the map.
                if (alternatingContent.containsKey(existingItemsCount + index)) {
                    val alternatingGroup = alternatingContent[existingItemsCount + index]!!
                    alternatingContent.remove(existingItemsCount + index)

                    val insertedGroup = when {
                        alternatingGroup is FeedQuery.AsHTMLFeedItem -> {
                            HTMLItem(alternatingGroup.campaignId(), alternatingGroup.html(), alternatingGroup.style())
                        }
                        // The size prompt is skipped once "dismiss_sizes" is set; its callback
                        // sets that flag and reloads, so the prompt does not return.
                        alternatingGroup is FeedQuery.AsUserSizesItem && !Application.getBoolean("dismiss_sizes") -> {
                            UserSizesItem {
                                Application.set("dismiss_sizes", true)
                                reloadProducts()
                            }
                        }
                        alternatingGroup is FeedQuery.AsRecommendedSellersFeedItem -> {
                            val sellers = alternatingGroup.recommendedSellers().map {
                                RecommendedSeller(
                                    it.id(),
                                    it.displayName(),
                                    it.profileImage().url(),
                                    it.badge()?.icon()?.url(),
                                    it.viewerIsFollowing()
                                )
                            }
                            RecommendedSellersItem(sellers)
                        }
                        else -> null
                    }

                    insertedGroup?.let {
                        when (alternatingGroup.style()) {
                            // MEDIUM items are dropped. SMALL items take one cell like a product.
                            FeedItemStyle.MEDIUM -> {}
                            FeedItemStyle.SMALL -> {
                                itemList.add(insertedGroup)
                                spaceCounter++
                            }
                            FeedItemStyle.WIDE -> {
                                // A wide item needs two free columns in the current row
                                if (spaceCounter % productsAdapter.spanCount + 2 > productsAdapter.spanCount) {
                                    when (val item = itemList.lastOrNull()) {
                                        is ProductItem -> {
                                            // The wide item takes the place of the previous
                                            // product, which moves after it. The counter rises
                                            // only by the wide item's 2 cells, since that product
                                            // was already counted.
                                            itemList[itemList.size - 1] = insertedGroup
                                            itemList.add(item)
                                            spaceCounter+=2
                                        }
                                        else -> {
                                            // The row is filled with the current product first,
                                            // then the wide item follows. That is 3 cells, and
                                            // productAdded stops the product from being added a
                                            // second time.
                                            itemList.add(group)
                                            itemList.add(insertedGroup)
                                            spaceCounter += 3
                                            productAdded = true
                                        }
                                    }
                                } else {
                                    itemList.add(insertedGroup)
                                    spaceCounter += 2
                                }
                            }
                            else -> Unit
                        }
                    }
                }

                // The product is added here unless the wide-item case above already placed it.
                if (!productAdded) {
                    itemList.add(group)
                    spaceCounter++
                }
            }

            feedSection.addAll(itemList)

            // An empty section after a page, including an empty first page, shows the no-results
            // item. Otherwise, a last page gets the end-of-results item.
            if (feedSection.itemCount == 0) {
                feedSection.add(FeedNoResultsItem())
            } else if (data.productsConnection().pageInfo().hasNextPage() == false) {
                feedSection.add(FeedEndOfResultsItem())
            }

            findViewById<SwipeRefreshLayout>(R.id.swiperefresh).isRefreshing = false
            fetching = false
            // The cursor and end flag change only on success; on error they are kept, so the next
            // scroll or refresh retries the same page.
            after = data.productsConnection().pageInfo().endCursor()
            endReached = data.productsConnection().pageInfo().hasNextPage() == false
        }, { error ->
            Toast.makeText(this, UWText.get("gen_no_internet_err"), Toast.LENGTH_SHORT).show()
            findViewById<SwipeRefreshLayout>(R.id.swiperefresh).isRefreshing = false
            fetching = false
        })
    }

    override fun onResume() {
        super.onResume()
        // Subscribed in onResume and disposed in onPause, so only the visible screen reacts. The
        // alert shows only at the task root, and only for the three verification-required
        // statuses.
        disposable = KYCStatusProvider.subject.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe {
            findViewById<ImageView>(R.id.alert).visibility = if (isTaskRoot &&
                arrayOf(KYCStatus.PHOTO_ID_REQUIRED, KYCStatus.ADDRESS_VERIFICATION_REQUIRED, KYCStatus.ACCOUNT_LINK_REQUIRED).contains(it)
            ) View.VISIBLE else View.GONE
        }
    }

    override fun onStart() {
        super.onStart()
        // EventBus throws if the same subscriber is registered twice, so registration is checked
        // first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }
    override fun onStop() {
        super.onStop()
        // Unregistering in onStop pairs with the registration in onStart; sticky events sent while
        // stopped are delivered on the next start.
        EventBus.getDefault().unregister(this)
    }

    private var disposable: Disposable? = null

    override fun onPause() {
        super.onPause()
        disposable?.dispose()
    }
}

/*
 * Shows products in a grid with header and footer, and pages them in through a caller-supplied
 * ApiCall. attachApiCall or resetApiCall starts makeApiCall, which passes a page size, a cursor
 * and a request number to ApiCall.makeCall; the caller answers with onApiResult or onApiFail.
 * Throttled scroll events preload images, fetch the next page near the end of the list, and
 * optionally report product impressions. The request number lets late responses be dropped, and
 * mEndReached stops paging once a page comes back short.
 */
package com.fenneto.app.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.ViewCompat
import com.jakewharton.rxbinding2.widget.AbsListViewScrollEvent
import com.jakewharton.rxbinding2.widget.RxAbsListView
import com.mikepenz.materialize.util.UIUtils
import com.squareup.picasso.Picasso
import com.fenneto.app.R
import com.fenneto.app.data.ProductSource
import com.fenneto.app.data.adapters.BaseProductAdapter
import com.fenneto.app.data.adapters.FavoriteableProductAdapter
import com.fenneto.app.data.models.legacyapi.Product
import com.fenneto.app.data.services.EventsProvider
import com.fenneto.app.fragment.GraphQLProductListProduct
import com.fenneto.app.navigation.BackStackMethod
import com.fenneto.app.navigation.Navigation
import com.fenneto.app.navigation.pathhandlers.ProductHandler
import com.fenneto.app.type.ProductState
import `in`.srain.cube.views.GridViewWithHeaderAndFooter
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit

/**
 * Style attributes are read in the init block before initView runs, so showEmptyView is known when
 * the empty view is chosen.
 */
class GraphQLProductList(private val mContext: Context, attrs: AttributeSet?) : LinearLayout(mContext, attrs) {
    private lateinit var mGridView: GridViewWithHeaderAndFooter
    /**
     * Rebuilt each time the grid is attached, and shared so other subscribers see the same scroll
     * events; null until the first attach.
     */
    var scrollObservable: Observable<AbsListViewScrollEvent>? = null
    private var mApiCall: ApiCall? = null
    private var adapter: BaseProductAdapter? = null
    private var mHeader: ViewGroup? = null
    private var mFooter: ViewGroup? = null
    private var mEmpty: TextView? = null
    private var mLoading: View? = null
    private var innerFooter: View? = null
    /**
     * Set by attachApiCall so the old items stay on screen until the first response arrives, and
     * are cleared only then.
     */
    private var clearListAfterCall = false
    private val mLoadFactor = 3 // More products are loaded when fewer than this many screens of items remain below
    /**
     * Set when a page returns fewer than mLimit items; makeApiCall then does nothing until
     * attachApiCall or resetApiCall clears it.
     */
    private var mEndReached = false
    /**
     * Stops scroll-triggered loads from stacking; cleared by an accepted onApiResult or by
     * onApiFail.
     */
    private var mLoadingProducts = false
    private var mLimit: Int = 0
    /**
     * Cursor from the last accepted response; null asks for the first page.
     */
    private var mAfter: String? = null
    /**
     * Incremented for every call; onApiResult accepts a response only when its number equals the
     * current value.
     */
    private var mRequest: Int = 0
    var mHeaderPadding = true
    /**
     * A value of 0 counts as "not yet scrolled", so the first scroll event always passes the
     * movement check.
     */
    private var mLastFirstVisibleItem = 0
    private var mOnProductSelectListener: OnProductSelectListener? = null
    private var mTrackProductImpressions = false
    /**
     * Set by setFooter so the next onMeasure checks, once, whether the footer should be pinned to
     * the bottom.
     */
    private var mFooterAdded = false
    private lateinit var mRootView: LinearLayout
    /**
     * Container outside the grid that holds innerFooter when the list is shorter than this view.
     */
    private var mForcedBottomFooter: ViewGroup? = null
    private var mOverlay: ViewGroup? = null

    /**
     * From the showEmptyView XML attribute, default true; when false setEmptyView returns at once
     * and the grid never gets an empty view.
     */
    private val showEmptyView: Boolean
    private var mVisibleToUser = true


    /**
     * 2 columns, or 3 on screens at least 5 inches wide.
     */
    var columnCount = 2
        private set
    private var mSource: ProductSource = ProductSource.UNKNOWN
    private val compositeDisposable = CompositeDisposable()

    val gridView: GridViewWithHeaderAndFooter
        get() = mGridView

    /**
     * clear rather than dispose, so the same composite can take new subscriptions after a
     * reattach.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (!compositeDisposable.isDisposed) {
            compositeDisposable.clear()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (mFooterAdded && innerFooter != null) {
            if (innerFooter!!.parent != null) {
                if (innerFooter!!.measuredHeight != 0) {
                    // Reset first so this check runs once per setFooter rather than on every
                    // measure pass.
                    mFooterAdded = false
                    mForcedBottomFooter!!.removeAllViews()
                    // Estimated content height: list padding, plus rows times (rowHeight + 10dp),
                    // plus header and footer; e.g. 7 items in 2 columns give ceil(3.5) = 4 rows.
                    var heightAll = 0
                    // With an empty adapter the estimate stays 0, so the footer is moved whenever
                    // the view is taller than 50dp.
                    if (adapter!!.content.size > 0) {
                        heightAll += mGridView.listPaddingTop + mGridView.listPaddingBottom
                        heightAll += (mGridView.rowHeight + UIUtils.convertDpToPixel(10f, mContext).toInt()) * Math.ceil((adapter!!.count / columnCount.toFloat()).toDouble()).toInt()
                        heightAll += mHeader!!.height
                        heightAll += innerFooter!!.measuredHeight
                    }
                    // Content plus a 50dp margin fits inside the view, so the footer leaves the
                    // grid and sits in the bottom container.
                    if (heightAll + UIUtils.convertDpToPixel(50f, mContext) < height) {
                        (innerFooter!!.parent as ViewGroup).removeView(innerFooter)
                        mForcedBottomFooter!!.addView(innerFooter)
                    }
                }
            }
        }
    }

    /**
     * super is not called, so only the grid's enabled state changes.
     */
    override fun setEnabled(value: Boolean) {
        mGridView.isEnabled = value
    }

    init {

        val typedArray = mContext.theme.obtainStyledAttributes(attrs, R.styleable.ProductList, 0, 0)
        showEmptyView = typedArray.getBoolean(R.styleable.ProductList_showEmptyView, true)
        typedArray.recycle()

        initView(mContext)
    }

    interface OnProductSelectListener {
        fun onProductSelected(product: Product)
    }


    fun setSource(source: ProductSource?) {
        mSource = source ?: ProductSource.UNKNOWN
    }


    private fun initView(context: Context) {
        mRootView = inflate(context, R.layout.view_product_list, this) as LinearLayout
        mGridView = mRootView.findViewById(R.id.gridview)

        val displayMetrics = context.resources.displayMetrics

        // Pixels divided by xdpi gives the physical width in inches; e.g. 1600 px at 320 dpi is 5
        // in, giving 3 columns.
        if (displayMetrics.widthPixels / displayMetrics.xdpi >= 5f) {
            columnCount = 3
        }
        mGridView.setNumColumns(columnCount)

        mOverlay = mRootView.findViewById(R.id.overlay)
        mForcedBottomFooter = mRootView.findViewById(R.id.forcedBottomFooter)

        ViewCompat.setNestedScrollingEnabled(mGridView, true)

        mLoading = mRootView.findViewById(R.id.loading)
        mEmpty = mRootView.findViewById(R.id.empty)

        if (showEmptyView) {
            // The spinner serves as the empty view until a result or failure switches it to the
            // text view.
            mGridView.emptyView = mLoading
        }

        mHeader = LinearLayout(context).apply {
            layoutParams = LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT)
        }

        mFooter = LinearLayout(context).apply {
            layoutParams = LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT)
        }
        mGridView.addFooterView(mFooter)

        mGridView.addHeaderView(mHeader)

        if (!mHeaderPadding) {
            mGridView.setPadding(0, 0, 0, 0)
        }

        // Page size passed to every makeCall, and the length below which a page counts as the
        // last.
        mLimit = 30
        mAfter = null
        mHeaderPadding = true
        mLastFirstVisibleItem = 0

        mGridView.addOnAttachStateChangeListener(object : OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(view: View) {
                // publish().autoConnect() puts a single scroll listener on the grid however many
                // subscribers there are.
                scrollObservable = RxAbsListView.scrollEvents(mGridView).publish().autoConnect().share()

                val disposable = scrollObservable!!.throttleFirst(150L, TimeUnit.MILLISECONDS).subscribe({ event ->
                    if (mLastFirstVisibleItem == 0 || Math.abs(event.firstVisibleItem() - mLastFirstVisibleItem) > event.visibleItemCount() / columnCount) {
                        try {
                            preloadImages(event.firstVisibleItem() > mLastFirstVisibleItem)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                        // Loads only while scrolling down and when no load is running, once the
                        // first visible item passes totalItemCount minus three screens; e.g. 60
                        // total and 10 visible triggers past position 30.
                        if (!mLoadingProducts && mLastFirstVisibleItem < event.firstVisibleItem()) {
                            if (event.firstVisibleItem() > event.totalItemCount() - event.visibleItemCount() * mLoadFactor) {
                                makeApiCall()
                            }
                        }
                        mLastFirstVisibleItem = event.firstVisibleItem()
                    }
                    if (mTrackProductImpressions) {
                        EventsProvider.newScrollEvent()
                        // Walks back from the item just above the first visible one, marking and
                        // reporting products until it meets one already marked, so a marked
                        // product is not reported again.
                        for (x in event.firstVisibleItem() - 1 downTo 0) { // First look for element in the list backwards
                            val product = adapter!!.content[x]
                            if (product.isTracked) {
                                // Find the point the user have seen. We are done here, no need to check before...
                                break
                            }
                            product.isTracked = true
                            EventsProvider.newProductImpression(product.id.toInt(), x, product.source_variant_id)
                        }
                    }
                }, { })
                compositeDisposable.add(disposable)
            }

            override fun onViewDetachedFromWindow(view: View) {
                // The subscription is cleared here, and the next attach builds a new observable
                // and subscription.
                compositeDisposable.clear()
            }
        })

        // A registered listener takes precedence; otherwise, when the context is an Activity, the
        // product page is pushed with the product's variant id stored on the source.
        mGridView.setOnItemClickListener { _, _, position, _ ->
            val product = adapter!!.getItem(position) ?: return@setOnItemClickListener
            if (mOnProductSelectListener != null) {
                mOnProductSelectListener!!.onProductSelected(product)
            } else if (mContext is Activity) {
                mSource.sourceVariantId = product.source_variant_id
                Navigation.navigate(ProductHandler.getUrl(product.id, mSource), mContext as Activity, BackStackMethod.PUSH)
            }
        }
    }

    /**
     * Scrolling down fetches from the last item back to the last visible one; scrolling up fetches
     * from item 0 to the first visible one. Nothing is fetched until the adapter reports a
     * non-zero image size, because images are fetched at that exact size.
     */
    private fun preloadImages(down: Boolean) {
        val firstVisiblePosition = mGridView.firstVisiblePosition
        val lastVisiblePosition = mGridView.lastVisiblePosition

        val safeAdapter = adapter ?: return
        if (safeAdapter.imageWidth == 0 || safeAdapter.imageHeight == 0) {
            return
        }
        if (down) {
            var i = safeAdapter.count - 1
            while (i >= lastVisiblePosition) {
                val preloadProduct = safeAdapter.getItem(i)
                preloadImage(preloadProduct)
                i--
            }
        } else {
            var i = 0
            while (i <= firstVisiblePosition) {
                val preloadProduct = safeAdapter.getItem(i)
                preloadImage(preloadProduct)
                i++
            }
        }
    }

    /**
     * fetch() loads the image into Picasso's cache at low priority without a target, at the same
     * size and crop the adapter requests.
     */
    private fun preloadImage(preloadProduct: Product) {
        if (adapter == null) {
            return
        }
        Picasso.get().load(preloadProduct.image_url)
                .resize(adapter!!.imageWidth, adapter!!.imageHeight)
                .centerCrop()
                .priority(Picasso.Priority.LOW)
                .noFade()
                .fetch()
    }


    /**
     * A default adapter is created first so onApiResult has one to fill; with no ApiCall attached
     * nothing is requested and mLoadingProducts stays false.
     */
    private fun makeApiCall() {
        if (adapter == null) {
            setProductAdapter(FavoriteableProductAdapter(context, false))
        }
        if (mEndReached) {
            return
        }
        if (mApiCall != null) {
            mLoadingProducts = true
            mApiCall!!.makeCall(mLimit, mAfter, ++mRequest)
        }
    }

    fun setOnProductSelectListener(onProductSelectListener: OnProductSelectListener?) {
        mOnProductSelectListener = onProductSelectListener
    }

    /**
     * Switches the empty view from the spinner to the text view before setting its text.
     */
    fun setEmptyText(text: String?) {
        setEmptyView(false)
        mEmpty!!.text = text
    }

    fun trackProductImpressions() {
        mTrackProductImpressions = true
    }

    /**
     * true shows the spinner as the empty view, false the text; the view not chosen is hidden.
     */
    fun setEmptyView(spinner: Boolean) {
        if (!showEmptyView) {
            return
        }
        if (mEmpty != null && mLoading != null) {
            if (spinner) {
                mEmpty!!.visibility = View.GONE
                mGridView.emptyView = mLoading
            } else {
                mLoading!!.visibility = View.GONE
                mGridView.emptyView = mEmpty
            }
        }
    }

    @JvmOverloads
    fun attachApiCall(apiCall: ApiCall?, clearList: Boolean = true) {
        mApiCall = apiCall
        // Advancing the number means responses still in flight for the previous call no longer
        // match and are dropped.
        mRequest++
        mAfter = null
        mEndReached = false
        if (clearList) {
            clearListAfterCall = true
        }
        makeApiCall()
    }

    fun hasApiCallAttached(): Boolean {
        return mApiCall != null
    }

    fun onApiResult(products: List<GraphQLProductListProduct>, after: String, request: Int) {
        // The pending clear runs before the request number is checked, on whichever response
        // arrives first.
        if (clearListAfterCall) {
            adapter!!.clear()
            clearListAfterCall = false
        }
        if (mRequest == request) {
            // Each result becomes a legacy Product; state sets at most one of sold, active and
            // expired.
            adapter!!.addContent(ArrayList(products.map {
                Product().apply {
                    this.id = it.id()
                    this.title = it.title()
                    this.image_url = it.image()?.url()?.toString()
                    this.price = it.price().amount().toFloat()
                    this.sold = it.state() == ProductState.SOLD
                    this.active = it.state() == ProductState.ACTIVE
                    this.expired = it.state() == ProductState.EXPIRED
                    this.parcel_type_id = it.parcelType().id().toInt()
                }
            }))
            mAfter = after
            mLoadingProducts = false
            setEmptyView(false)
            // A short page ends paging; e.g. with a limit of 30, a page of 12 sets mEndReached and
            // calls onEndReached.
            if (products.size < mLimit) {
                mEndReached = true
                mApiCall!!.onEndReached()
            }
        }
    }

    /**
     * mAfter is left as it was, so the next scroll-triggered load asks for the same page again.
     */
    fun onApiFail() {
        mLoadingProducts = false
        setEmptyView(false)
    }

    fun endReached(): Boolean {
        return mEndReached
    }

    /**
     * A resId of 0 or less just empties the header; otherwise the returned view is the header
     * container, because inflate with a root attaches to it and returns that root.
     */
    fun setHeader(resId: Int): View? {
        mHeader!!.removeAllViews()
        if (resId <= 0) {
            return null
        }
        return inflate(mContext, resId, mHeader)
    }

    fun setHeader(v: View) {
        mHeader!!.removeAllViews()
        mHeader!!.addView(v)
    }

    fun removeHeader() {
        mHeader!!.removeAllViews()
    }

    /**
     * Each call swaps in a new footer container and measures innerFooter with unspecified specs,
     * so onMeasure has its height to work with.
     */
    fun setFooter(resId: Int): View? {
        mFooterAdded = true

        mGridView.removeFooterView(mFooter)
        mFooter = LinearLayout(mContext).apply {
            layoutParams = LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT)

        }
        innerFooter = inflate(mContext, resId, null)
        innerFooter!!.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        mFooter!!.addView(innerFooter)
        mGridView.addFooterView(mFooter)

        return innerFooter
    }

    /**
     * Empties both places innerFooter can be, the grid footer and the bottom container.
     */
    fun removeFooter() {
        mFooter!!.removeAllViews()
        mForcedBottomFooter!!.removeAllViews()
        innerFooter = null
    }

    /**
     * Only the first adapter is kept; later calls are ignored.
     */
    fun setProductAdapter(adapter: BaseProductAdapter?) {
        if (this.adapter == null) {
            this.adapter = adapter
            mGridView.setNumColumns(columnCount)
            mGridView.adapter = this.adapter
            adapter!!.setHeaderPadding(mHeaderPadding)
        }
    }

    /**
     * Returns the overlay container, with the layout inflated into it.
     */
    fun setOverlay(resId: Int): View {
        mOverlay!!.removeAllViews()
        return inflate(mContext, resId, mOverlay)
    }

    fun removeOverlay() {
        mOverlay!!.removeAllViews()
    }

    /**
     * Builds a new view from the adapter without a recycled view; null when there is no adapter or
     * the index is past the end.
     */
    fun getView(index: Int): View? {
        return if (adapter == null || adapter!!.count <= index) {
            null
        } else adapter!!.getView(index, null, mGridView)

    }

    /**
     * Like attachApiCall, mRequest keeps counting, so responses to earlier requests are still
     * dropped.
     */
    @JvmOverloads
    fun resetApiCall(showSpinner: Boolean = true) {
        // Unlike attachApiCall, the adapter is cleared at once and the footer removed; an adapter
        // must already be set.
        mAfter = null
        mEndReached = false
        setEmptyView(showSpinner)
        adapter!!.clear()
        removeFooter()
        makeApiCall()
    }

    /**
     * True only after the last page has been received and the adapter holds nothing.
     */
    fun noResults(): Boolean {
        return mEndReached && adapter!!.count == 0
    }

    /**
     * Only turning padding off touches the grid, which then gets zero padding; either value is
     * passed on to the adapter if one is set.
     */
    fun setHeaderPadding(headerPadding: Boolean) {
        if (mHeaderPadding != headerPadding) {
            mHeaderPadding = headerPadding

            if (!headerPadding) {
                mGridView.setPadding(0, 0, 0, 0)
            }

            adapter?.setHeaderPadding(headerPadding)
        }
    }

    fun setVisibleToUser(visibleToUser: Boolean) {
        mVisibleToUser = visibleToUser
    }

    /**
     * makeCall gets the page size, the cursor and the request number, and that number must come
     * back unchanged in onApiResult for the page to be accepted.
     */
    interface ApiCall {
        fun makeCall(first: Int, after: String?, mRequest: Int)
        fun onEndReached()
    }
}

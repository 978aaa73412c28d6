/*
 * Inflates view_product_list into this layout, sets up a two-column grid with header and footer
 * holders, and drives paging from the grid's scroll listener. attachApiCall and resetApiCall start
 * over at offset 0, makeApiCall asks the ApiCall for the next page, and the owner answers through
 * onApiResult or onApiFail. mLoadingProducts holds back new loads while one is pending, and
 * mEndReached stops them after a short page. A tap goes to the select listener if one is set, or
 * else navigates to the product's page.
 */
package com.fenneto.app.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.LinearLayout
import android.widget.TextView
import com.fenneto.app.R
import com.fenneto.app.data.ProductSource
import com.fenneto.app.data.adapters.BaseProductAdapter
import com.fenneto.app.data.adapters.FavoriteableProductAdapter
import com.fenneto.app.data.models.legacyapi.Product
import com.fenneto.app.navigation.BackStackMethod
import com.fenneto.app.navigation.Navigation
import com.fenneto.app.navigation.pathhandlers.ProductHandler
import `in`.srain.cube.views.GridViewWithHeaderAndFooter

/**
 * Grid of legacy products that pages through an ApiCall by offset as the user scrolls. Each request
 * carries a sequence number, and only the response to the latest one is applied.
 */
class ProductList(private val mContext: Context, attrs: AttributeSet?) : LinearLayout(mContext, attrs) {
    val gridView: GridViewWithHeaderAndFooter
    private val mHeader: ViewGroup
    private var mFooter: ViewGroup
    private val mEmpty: TextView
    private val mLoading: View
    /**
     * Read from the showEmptyView attribute, true by default; when false the grid's empty view is
     * never switched.
     */
    private val showEmptyView: Boolean

    private var adapter: BaseProductAdapter? = null
    private var mApiCall: ApiCall? = null
    private var mOnProductSelectListener: OnProductSelectListener? = null
    private var mSource: ProductSource = ProductSource.UNKNOWN
    /**
     * Page size sent with every call.
     */
    private val mLimit = 30
    private val mLoadFactor = 3 // More products are loaded when fewer than this many screens of items remain below
    /**
     * Count of products received so far; the next page starts here.
     */
    private var mOffset = 0
    /**
     * Also bumped by attachApiCall, so answers meant for a replaced ApiCall no longer match.
     */
    private var mRequest = 0
    private var mEndReached = false
    /**
     * Set when a call goes out; cleared by onApiResult for the current request or by onApiFail.
     */
    private var mLoadingProducts = false
    /**
     * While false, scrolling starts no new load.
     */
    private var mVisibleToUser = true

    init {
        val typedArray = mContext.theme.obtainStyledAttributes(attrs, R.styleable.ProductList, 0, 0)
        showEmptyView = typedArray.getBoolean(R.styleable.ProductList_showEmptyView, true)
        typedArray.recycle()

        inflate(mContext, R.layout.view_product_list, this)
        gridView = findViewById<GridViewWithHeaderAndFooter>(R.id.gridview)!!
        mLoading = findViewById<View>(R.id.loading)!!
        mEmpty = findViewById<TextView>(R.id.empty)!!
        if (showEmptyView) {
            // The spinner stands in for the empty grid until the first result or failure.
            gridView.emptyView = mLoading
        }
        gridView.numColumns = 2

        mHeader = LinearLayout(mContext).apply {
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        }
        mFooter = LinearLayout(mContext).apply {
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        }
        // Header and footer are wrapper layouts, so their content can be swapped without changing
        // the grid's header and footer list.
        gridView.addHeaderView(mHeader)
        gridView.addFooterView(mFooter)

        gridView.setOnScrollListener(object : AbsListView.OnScrollListener {
            override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {}

            override fun onScroll(view: AbsListView, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {
                // Loads more once fewer than mLoadFactor screens of items remain below.
                if (!mLoadingProducts && mVisibleToUser && totalItemCount > 0 &&
                    firstVisibleItem + visibleItemCount * mLoadFactor >= totalItemCount) {
                    // For example, with 8 cells visible from item 20 and 40 items in total, 20 + 8
                    // * 3 = 44 >= 40, so the next page is requested.
                    makeApiCall()
                }
            }
        })

        gridView.setOnItemClickListener { _, _, position, _ ->
            val product = adapter?.getItem(position) ?: return@setOnItemClickListener
            // The select listener takes precedence; navigation happens only without one and only
            // when the context is an Activity, otherwise the tap does nothing.
            if (mOnProductSelectListener != null) {
                mOnProductSelectListener!!.onProductSelected(product)
            } else if (mContext is Activity) {
                // Records the tapped product's variant on the source before the URL is built from
                // it.
                mSource.sourceVariantId = product.source_variant_id
                Navigation.navigate(ProductHandler.getUrl(product.id, mSource), mContext as Activity, BackStackMethod.PUSH)
            }
        }
    }

    interface OnProductSelectListener {
        fun onProductSelected(product: Product)
    }

    /**
     * Asks for limit products from offset; the answer goes to onApiResult with the same request
     * number, or to onApiFail.
     */
    interface ApiCall {
        fun makeCall(limit: Int, offset: Int, request: Int)
    }

    fun setSource(source: ProductSource?) {
        mSource = source ?: ProductSource.UNKNOWN
    }

    fun setProductAdapter(adapter: BaseProductAdapter) {
        // Only the first adapter is kept; later calls are ignored.
        if (this.adapter == null) {
            this.adapter = adapter
            gridView.adapter = adapter
        }
    }

    fun setOnProductSelectListener(listener: OnProductSelectListener?) {
        mOnProductSelectListener = listener
    }

    fun setVisibleToUser(visibleToUser: Boolean) {
        mVisibleToUser = visibleToUser
    }

    fun hasApiCallAttached(): Boolean = mApiCall != null

    fun attachApiCall(apiCall: ApiCall?) {
        mApiCall = apiCall
        mRequest++
        resetApiCall()
    }

    /**
     * Empties the list and loads it again from the start; answers to earlier requests are dropped.
     */
    fun resetApiCall() {
        mOffset = 0
        mEndReached = false
        // Shows the spinner as the empty view while the first page loads.
        setEmptyView(true)
        // With no adapter yet nothing is cleared, and makeApiCall below creates a
        // FavoriteableProductAdapter.
        adapter?.clear()
        makeApiCall()
    }

    private fun makeApiCall() {
        if (adapter == null) {
            setProductAdapter(FavoriteableProductAdapter(mContext, false))
        }
        // With no ApiCall, or after the last page, no call is made and mLoadingProducts keeps its
        // value.
        if (mEndReached || mApiCall == null) {
            return
        }
        mLoadingProducts = true
        // Pre-increment, so the call carries the new number that onApiResult compares against.
        mApiCall!!.makeCall(mLimit, mOffset, ++mRequest)
    }

    fun onApiResult(products: ArrayList<Product>, request: Int) {
        // A stale answer leaves mLoadingProducts set; the answer to the newer request is what
        // clears it.
        if (request != mRequest) {
            return
        }
        adapter!!.addContent(products)
        mOffset += products.size
        mLoadingProducts = false
        setEmptyView(false)
        // A short page means there is nothing more to load.
        if (products.size < mLimit) {
            // For example, with mLimit at 30 a page of 12 sets mEndReached, and scrolling requests
            // nothing more until resetApiCall or attachApiCall clears it.
            mEndReached = true
        }
    }

    fun onApiFail() {
        // The request number is not checked here, so any failure ends the loading state and swaps
        // the spinner for the text view.
        mLoadingProducts = false
        setEmptyView(false)
    }

    /**
     * Switches the empty view to the text and sets it; without showEmptyView only the text
     * changes.
     */
    fun setEmptyText(text: String?) {
        setEmptyView(false)
        mEmpty.text = text
    }

    /**
     * true shows mLoading as the grid's empty view and hides mEmpty; false hides mLoading and
     * shows mEmpty instead.
     */
    private fun setEmptyView(spinner: Boolean) {
        if (!showEmptyView) {
            return
        }
        if (spinner) {
            mEmpty.visibility = View.GONE
            gridView.emptyView = mLoading
        } else {
            mLoading.visibility = View.GONE
            gridView.emptyView = mEmpty
        }
    }

    fun setHeader(resId: Int): View? {
        mHeader.removeAllViews()
        // A resId of zero or less just clears the header and returns null.
        if (resId <= 0) {
            return null
        }
        // Inflating with a parent attaches the layout to mHeader and returns mHeader itself, not
        // the inflated child.
        return inflate(mContext, resId, mHeader)
    }

    fun setHeader(v: View) {
        mHeader.removeAllViews()
        mHeader.addView(v)
    }

    /**
     * Replaces the footer below the grid with the layout resId and returns it.
     */
    fun setFooter(resId: Int): View {
        // The old holder is taken off the grid and a fresh one added, so only the new layout is
        // shown below the grid.
        gridView.removeFooterView(mFooter)
        mFooter = LinearLayout(mContext).apply {
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        }
        // Inflated without a parent, so the inflated view itself is returned, unlike
        // setHeader(resId).
        val footer = inflate(mContext, resId, null)
        mFooter.addView(footer)
        gridView.addFooterView(mFooter)
        return footer
    }
}

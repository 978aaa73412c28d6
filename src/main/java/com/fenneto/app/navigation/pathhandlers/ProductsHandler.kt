/*
 * Builds feed links whose query string holds the current filters and, optionally, a sort order,
 * and opens the feed activity with such a link. Rather than unpacking parameters, getIntent
 * forwards the entire URL as a string extra, so whatever the query holds reaches the feed screen
 * unchanged.
 */
package com.fenneto.app.navigation.pathhandlers

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.fenneto.app.activities.feed.FeedActivity
import com.fenneto.app.activities.feed.Filters
import com.fenneto.app.navigation.BasePathHandler
import com.fenneto.app.type.ProductsOrder

class ProductsHandler : BasePathHandler() {
    companion object {
        /**
         * Works like getUrl, plus an order_by parameter taken from the order's raw value when an
         * order is given.
         */
        fun getUrlWithOrder(filters: Filters? = null, order: ProductsOrder? = null): Uri {
            val builder = BasePathHandler.builder.appendPath("feed")
            // With null filters no filter parameters are written, and the link is just the bare
            // feed path.
            filters?.let { Filters.setQueryParams(builder, it.getFilters()) }
            if (order != null) {
                builder.appendQueryParameter("order_by", order.rawValue())
            }

            return builder.build()
        }
        fun getUrl(filters: Filters? = null): Uri {
            val builder = BasePathHandler.builder.appendPath("feed")
            filters?.let { Filters.setQueryParams(builder, it.getFilters()) }

            return builder.build()
        }
    }

    override fun getIntent(context: Context, url: Uri): Intent {
        return Intent(context, FeedActivity::class.java).apply {
            putExtra("url", url.toString())
        }
    }
}

/*
 * Builds search links that can carry product filters as query parameters, and opens them in the
 * search activity.
 */
package com.fenneto.app.navigation.pathhandlers

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.fenneto.app.activities.feed.Filters
import com.fenneto.app.activities.search.SearchActivity
import com.fenneto.app.navigation.BasePathHandler
import com.fenneto.app.type.ProductFilters

class SearchHandler() : BasePathHandler() {

    companion object {

        fun getUrl(filters: ProductFilters? = null): Uri {
            val builder = builder.appendPath("search")

            // Without filters the link is only the search path, with no query.
            filters?.let { Filters.setQueryParams(builder, it) }

            return builder.build()
        }

    }

    override fun getIntent(context: Context, url: Uri): Intent {
        return Intent(context, SearchActivity::class.java).apply {
            // Passes the whole link as a string, so its filter query parameters reach the activity
            // along with the path.
            putExtra("url", url.toString())
        }
    }

}

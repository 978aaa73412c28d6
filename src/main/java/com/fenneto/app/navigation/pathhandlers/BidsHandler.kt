/*
 * Writes bids links with an optional tab query and maps them back to a home-activity intent for
 * the received or placed bids fragment.
 */
package com.fenneto.app.navigation.pathhandlers

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.fenneto.app.navigation.BasePathHandler
import com.fenneto.app.navigation.FragmentFactory

class BidsHandler : BasePathHandler() {

    enum class Tab {
        RECEIVED,
        PLACED,
    }

    companion object {
        /**
         * A null tab leaves out the query; otherwise the lowercase name is written, so RECEIVED
         * becomes tab=received.
         */
        fun getUrl(tab: Tab? = null): Uri =
                builder
                        .appendPath("bids")
                        .apply { tab?.let { appendQueryParameter("tab", it.name.lowercase()) } }
                        .build()
    }

    override fun getIntent(context: Context, url: Uri): Intent {
        // Case-insensitive match of the "tab" query parameter, falling back to PLACED
        val tab =
                url.getQueryParameter("tab")?.let { param ->
                    Tab.values().firstOrNull { it.name == param.uppercase() }
                } ?: Tab.PLACED
        // For example, tab=Received uppercases to RECEIVED and opens BIDS_RECEIVED, while tab=foo
        // or a missing tab falls back to PLACED and opens BIDS_PLACED.
        val fragmentFactory =
                when (tab) {
                    // There is no else branch, so adding a Tab constant requires a mapping here.
                    Tab.RECEIVED -> FragmentFactory.BIDS_RECEIVED
                    Tab.PLACED -> FragmentFactory.BIDS_PLACED
                }
        return getHomeActivityIntent(context, fragmentFactory, null)
    }
}

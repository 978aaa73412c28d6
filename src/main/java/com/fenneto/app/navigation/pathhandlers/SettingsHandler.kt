/*
 * Builds settings links with an optional tab query parameter and opens the matching home-activity
 * fragment, or general settings otherwise. getUrl writes a Tab name in lower case and parseTab
 * upper-cases it back, so the two must stay in step.
 */
package com.fenneto.app.navigation.pathhandlers

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.fenneto.app.navigation.BasePathHandler
import com.fenneto.app.navigation.FragmentFactory
import java.util.Locale

class SettingsHandler() : BasePathHandler() {

    companion object {

        fun getUrl(tab: Tab? = null): Uri {
            val builder = builder.appendPath("settings")

            tab?.name?.toLowerCase(Locale.getDefault())?.let { builder.appendQueryParameter("tab", it) }

            return builder.build()
        }

    }

    enum class Tab {
        DELIVERY_OPTIONS,
        VERIFY_IDENTITY,
        ADDRESSES,
        USER_SIZES
    }

    override fun getIntent(context: Context, url: Uri): Intent {
        val tab: Tab? = parseTab(url.getQueryParameter("tab"))

        // Example: tab=user_sizes becomes USER_SIZES and opens the user sizes fragment; a missing
        // or unknown tab gives null and lands in the else branch.
        return when (tab) {
            Tab.DELIVERY_OPTIONS -> getHomeActivityIntent(context, FragmentFactory.DELIVERY_OPTIONS)
            Tab.VERIFY_IDENTITY -> getHomeActivityIntent(context, FragmentFactory.VERIFY_IDENTITY)
            Tab.USER_SIZES -> getHomeActivityIntent(context, FragmentFactory.USER_SIZES)
            Tab.ADDRESSES -> getHomeActivityIntent(context, FragmentFactory.ADDRESSES)
            else -> getHomeActivityIntent(context, FragmentFactory.SETTINGS)
        }
    }

    private fun parseTab(queryParam: String?): Tab? {
        // Compares against enum names exactly after upper-casing, so any casing of a known name
        // matches.
        return queryParam?.let { param -> Tab.values().toList().find { it.name == param.toUpperCase(Locale.getDefault()) } }
    }

}

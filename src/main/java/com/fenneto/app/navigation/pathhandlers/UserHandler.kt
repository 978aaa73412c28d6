/*
 * Builds user/{id} links with an optional closet tab and opens the user fragment in the home
 * activity with that user and tab. The tab travels as a lower-case query value and is parsed back
 * by upper-casing.
 */
package com.fenneto.app.navigation.pathhandlers

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.os.bundleOf
import com.fenneto.app.data.providers.UserProvider
import com.fenneto.app.fragment.closet.ClosetTab
import com.fenneto.app.navigation.BasePathHandler
import com.fenneto.app.navigation.FragmentFactory

class UserHandler(val userId: String) : BasePathHandler() {

    companion object {

        fun getUrl(userId: String? = null, tab: ClosetTab? = null): Uri {
            // Falls back to the signed-in user's id field, unlike ReviewsHandler, which uses
            // userId.
            val builder = builder.appendPath("user").appendPath(userId ?: UserProvider.getInstance().currentUser.id)

            tab?.name?.toLowerCase()?.let { builder.appendQueryParameter("tab", it) }

            return builder.build()
        }

    }

    override fun getIntent(context: Context, url: Uri): Intent {
        val tab = parseTab(url.getQueryParameter("tab"))
        return getHomeActivityIntent(context, FragmentFactory.USER, bundleOf(
                "userId" to userId,
                "tab" to tab
        ))
    }

    private fun parseTab(queryParam: String?): ClosetTab {
        // A missing or unknown tab, such as tab=foo, yields ClosetTab.CLOSET, so the bundle always
        // holds a tab.
        return queryParam?.let { param -> ClosetTab.values().find { it.name == param.toUpperCase() } } ?: ClosetTab.CLOSET
    }

}

/*
 * Builds inbox links with an optional tab query parameter and turns them into a home activity
 * intent for either the notifications or the chats fragment. getUrl writes the enum name in lower
 * case and getIntent upper-cases it before matching, so the two stay in step.
 */
package com.fenneto.app.navigation.pathhandlers

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.fenneto.app.navigation.BasePathHandler
import com.fenneto.app.navigation.FragmentFactory

class InboxHandler : BasePathHandler() {
    enum class Tab {
        NOTIFICATIONS,
        CHATS,
    }

    companion object {
        fun getUrl(tab: Tab? = null): Uri {
            // This local builder shadows the inherited one, which is why the companion's builder
            // is reached through the qualified BasePathHandler.builder.
            val builder = BasePathHandler.builder.appendPath("inbox")
            if (tab != null) {
                builder.appendQueryParameter("tab", tab.name.lowercase())
            }

            return builder.build()
        }
    }

    override fun getIntent(context: Context, url: Uri): Intent {
        // For example, tab=Chats becomes CHATS and picks Tab.CHATS; a missing or unknown value
        // falls back to NOTIFICATIONS.
        val tab = url.getQueryParameter("tab")
            ?.let { tabName -> Tab.values().find { tab -> tab.name == tabName.uppercase() } }
            ?: Tab.NOTIFICATIONS

        val factory = when (tab) {
            Tab.NOTIFICATIONS -> FragmentFactory.NOTIFICATIONS
            Tab.CHATS -> FragmentFactory.CHATS
        }

        return getHomeActivityIntent(
            context,
            factory,
            null,
        )
    }
}

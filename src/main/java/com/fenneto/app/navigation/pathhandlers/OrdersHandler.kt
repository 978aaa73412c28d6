/*
 * Builds orders links with an optional tab query parameter and opens the home activity on the
 * bought or sold orders fragment. The tab is written in lower case and matched by upper-casing, so
 * getUrl(Tab.SOLD) produces tab=sold, which maps back to ORDERS_SOLD.
 */
package com.fenneto.app.navigation.pathhandlers

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.fenneto.app.navigation.BasePathHandler
import com.fenneto.app.navigation.FragmentFactory

class OrdersHandler : BasePathHandler() {
    enum class Tab {
        BOUGHT,
        SOLD,
    }

    companion object {
        fun getUrl(tab: Tab? = null): Uri {
            val builder = BasePathHandler.builder.appendPath("orders")
            if (tab != null) {
                builder.appendQueryParameter("tab", tab.name.lowercase())
            }

            return builder.build()
        }
    }

    override fun getIntent(context: Context, url: Uri): Intent {
        // A missing tab, or one matching neither enum name such as tab=returns, defaults to
        // BOUGHT.
        val tab = url.getQueryParameter("tab")
            ?.let { tabName -> Tab.values().find { tab -> tab.name == tabName.uppercase() } }
            ?: Tab.BOUGHT

        // The when covers every Tab value, so adding an enum value forces a new fragment mapping
        // here.
        val factory = when (tab) {
            Tab.BOUGHT -> FragmentFactory.ORDERS_BOUGHT
            Tab.SOLD -> FragmentFactory.ORDERS_SOLD
        }

        return getHomeActivityIntent(
            context,
            factory,
            null,
        )
    }
}

/*
 * Base class for deep-link path handlers. It builds shopapp URIs on a fixed authority and intents
 * that open HomeActivity at a chosen fragment.
 */
package com.fenneto.app.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.fenneto.app.HomeActivity

abstract class BasePathHandler : PathHandler {

    companion object {

        const val AUTHORITY = "shop.example"

        /*
         * Base path URI builder.
         */
        val builder: Uri.Builder get() = Uri.Builder().apply {
            scheme("shopapp")
            authority(AUTHORITY)
        }
    }

    /**
     * The factory's name and the optional bundle ride as extras; a null bundle is stored as a null
     * extra.
     */
    protected fun getHomeActivityIntent(
        context: Context,
        factory: FragmentFactory,
        fragmentBundle: Bundle? = null
    ): Intent {
        return Intent(context, HomeActivity::class.java).apply {
            putExtra("ENTRY_FRAGMENT", factory.name)
            putExtra("ENTRY_FRAGMENT_BUNDLE", fragmentBundle)
        }
    }
}

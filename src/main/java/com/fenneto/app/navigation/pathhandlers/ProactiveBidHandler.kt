/*
 * Builds product/{id}/favorites links and opens the home activity on the PROACTIVE_BID fragment
 * with the product id in its arguments.
 */
package com.fenneto.app.navigation.pathhandlers

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.os.bundleOf
import com.fenneto.app.navigation.BasePathHandler
import com.fenneto.app.navigation.FragmentFactory

class ProactiveBidHandler(val productId: String) : BasePathHandler() {
    companion object {
        fun getUrl(productId: String): Uri {
            return builder
                .appendPath("product")
                .appendPath(productId)
                .appendPath("favorites")
                .build()
        }
    }

    /**
     * The bundled id is the constructor value; the url passed in is not consulted.
     */
    override fun getIntent(context: Context, url: Uri): Intent {
        return getHomeActivityIntent(
            context,
            FragmentFactory.PROACTIVE_BID,
            bundleOf("productId" to productId),
        )
    }
}

/*
 * Builds product/{id}/edit links and opens the home activity on the EDIT_PRODUCT fragment with
 * that product id in its arguments.
 */
package com.fenneto.app.navigation.pathhandlers

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.os.bundleOf
import com.fenneto.app.navigation.BasePathHandler
import com.fenneto.app.navigation.FragmentFactory

class EditProductHandler(private val productId: String) : BasePathHandler() {
    companion object {
        fun getUrl(productId: String): Uri {
            return builder
                .appendPath("product")
                .appendPath(productId)
                .appendPath("edit")
                .build()
        }
    }

    /**
     * The url argument is not read; the id bundled here is the one passed to the constructor, so
     * the two can differ.
     */
    override fun getIntent(context: Context, url: Uri): Intent {
        return getHomeActivityIntent(
            context,
            FragmentFactory.EDIT_PRODUCT,
            bundleOf("productId" to productId),
        )
    }
}

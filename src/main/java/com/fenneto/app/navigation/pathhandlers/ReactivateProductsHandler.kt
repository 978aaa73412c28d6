/*
 * Links to the reactivate-products screen with the product id in the product_id query parameter,
 * and maps that link to the home activity on the REACTIVATE_PRODUCTS fragment.
 */
package com.fenneto.app.navigation.pathhandlers

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.os.bundleOf
import com.fenneto.app.navigation.BasePathHandler
import com.fenneto.app.navigation.FragmentFactory

class ReactivateProductsHandler : BasePathHandler() {
    companion object {
        fun getUrl(productID: String): Uri {
            return builder
                .appendPath("reactivate-products")
                .appendQueryParameter("product_id", productID)
                .build()
        }
    }

    /**
     * The id comes from the URL rather than a constructor argument, so a link lacking product_id
     * bundles a null productId.
     */
    override fun getIntent(context: Context, url: Uri): Intent {
        return getHomeActivityIntent(
            context,
            FragmentFactory.REACTIVATE_PRODUCTS,
            bundleOf("productId" to url.getQueryParameter("product_id")),
        )
    }
}

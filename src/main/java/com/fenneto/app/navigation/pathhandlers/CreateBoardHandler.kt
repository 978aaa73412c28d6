/*
 * Builds a create-board link that carries a product id in the product_id query parameter, and maps
 * that link back to the home activity on the CREATE_BOARD fragment.
 */
package com.fenneto.app.navigation.pathhandlers

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.os.bundleOf
import com.fenneto.app.navigation.BasePathHandler
import com.fenneto.app.navigation.FragmentFactory

class CreateBoardHandler : BasePathHandler() {
    companion object {
        fun getUrl(productId: String): Uri {
            return builder
                .appendPath("create-board")
                .appendQueryParameter("product_id", productId)
                .build()
        }
    }

    /**
     * The id is read back from the query, so a link without product_id yields a bundle whose
     * productId value is null.
     */
    override fun getIntent(context: Context, url: Uri): Intent {
        return getHomeActivityIntent(
            context,
            FragmentFactory.CREATE_BOARD,
            bundleOf("productId" to url.getQueryParameter("product_id"))
        )
    }
}

/*
 * Builds the product/{id}/comments link and turns it into an intent for the home activity on the
 * COMMENTS fragment for one product. The id comes from the constructor rather than from the URL,
 * so whoever creates the handler must already have taken it out of the link.
 */
package com.fenneto.app.navigation.pathhandlers

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.os.bundleOf
import com.fenneto.app.activities.product.ProductActivity
import com.fenneto.app.fragment.ProductCommentsFragment
import com.fenneto.app.navigation.BasePathHandler
import com.fenneto.app.navigation.FragmentFactory

class CommentsHandler(val productId: String) : BasePathHandler() {
    companion object {
        fun getUrl(productId: String): Uri {
            return builder
                .appendPath("product")
                .appendPath(productId)
                .appendPath("comments")
                .build()
        }
    }

    /**
     * The url argument is never read; the bundled productId is the constructor value.
     */
    override fun getIntent(context: Context, url: Uri): Intent {
        val intent = getHomeActivityIntent(
            context,
            FragmentFactory.COMMENTS,
            bundleOf("productId" to productId),
        )

        // The FROM_PRODUCT flag is set only when the caller is the product screen itself; from any
        // other context the extra is simply absent.
        if (context is ProductActivity) {
            intent.putExtra(ProductCommentsFragment.FROM_PRODUCT, true)
        }

        return intent
    }
}

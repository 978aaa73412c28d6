/*
 * Builds product links that may carry a ProductSource serialized as JSON in a query parameter, and
 * turns such links into an intent for the product activity. getUrl and getIntent share the
 * parameter name and the same Gson setup, so the source object survives the round trip through the
 * URL.
 */
package com.fenneto.app.navigation.pathhandlers

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.fenneto.app.activities.product.ProductActivity
import com.fenneto.app.data.ProductSource
import com.fenneto.app.data.services.RestService
import com.fenneto.app.navigation.BasePathHandler

class ProductHandler(val productId: String) : BasePathHandler() {
    companion object {
        private const val SOURCE_QUERY_PARAM = "uw_android_source"
        fun getUrl(productId: String, source: ProductSource? = null): Uri {
            builder
                .appendPath("product")
                .appendPath(productId)
                .apply {
                    if (source != null) {
                        // The JSON text is stored as a single query value; the URI builder encodes
                        // it, and getQueryParameter decodes it on the way back.
                        appendQueryParameter(SOURCE_QUERY_PARAM, RestService.getDefaultGson().toJson(source))
                    }
                }
                .let {
                    // This return exits getUrl itself with the built Uri, not just the let block.
                    return it.build()
                }
        }
    }

    override fun getIntent(context: Context, url: Uri): Intent {
        return Intent(context, ProductActivity::class.java).apply {
            putExtra("productId", productId)
            // Without the parameter no source extra is added; a value that is not valid JSON for
            // ProductSource is not caught here.
            url.getQueryParameter(SOURCE_QUERY_PARAM)
                ?.let { RestService.getDefaultGson().fromJson(it, ProductSource::class.java) }
                ?.let { putExtra("source", it) }
        }
    }
}

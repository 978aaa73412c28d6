/*
 * Links to a user's bundle page and opens the home activity on MAKE_BUNDLE_BID with that user's
 * id.
 */
package com.fenneto.app.navigation.pathhandlers

import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.core.os.bundleOf

import com.fenneto.app.navigation.BasePathHandler
import com.fenneto.app.navigation.FragmentFactory

class BundleHandler(val userId: String) : BasePathHandler() {

    companion object {
        /**
         * Appends user, then userId, then bundle, so userId 42 gives .../user/42/bundle.
         */
        fun getUrl(userId: String): Uri =
                builder
                        .appendPath("user")
                        .appendPath(userId)
                        .appendPath("bundle")
                        .build()
    }

    override fun getIntent(context: Context, url: Uri): Intent {
        // The id comes from the constructor, not from the url argument, and reaches the fragment
        // under the "userId" key.
        val arguments = bundleOf("userId" to userId)
        return getHomeActivityIntent(context, FragmentFactory.MAKE_BUNDLE_BID, arguments)
    }
}

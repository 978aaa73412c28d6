/*
 * Builds and opens users/{id}/reviews links, routing them to the reviews screen in the home
 * activity.
 */
package com.fenneto.app.navigation.pathhandlers

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.os.bundleOf
import com.fenneto.app.data.providers.UserProvider
import com.fenneto.app.navigation.BasePathHandler
import com.fenneto.app.navigation.FragmentFactory

class ReviewsHandler(val userId: String) : BasePathHandler() {

    companion object {

        /**
         * Falls back to the signed-in user's userId, as a string, when no userId is given.
         */
        fun getUrl(userId: String? = null): Uri {
            return builder.appendPath("users").appendPath(userId ?: UserProvider.getInstance().currentUser.userId.toString()).appendPath("reviews").build()
        }

    }

    /**
     * Reads no part of url; the bundle's userId comes from the constructor.
     */
    override fun getIntent(context: Context, url: Uri): Intent {
        return getHomeActivityIntent(context, FragmentFactory.REVIEWS, bundleOf("userId" to userId))
    }

}

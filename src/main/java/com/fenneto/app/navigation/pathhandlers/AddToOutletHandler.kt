/*
 * Routes the add-to-outlet path to the home activity showing the ADD_TO_OUTLET fragment; the
 * incoming Uri is ignored.
 */
package com.fenneto.app.navigation.pathhandlers

import android.content.Context
import android.net.Uri

import com.fenneto.app.navigation.BasePathHandler
import com.fenneto.app.navigation.FragmentFactory

class AddToOutletHandler : BasePathHandler() {
    companion object {
        /**
         * Computed on each read rather than stored, since it is a getter.
         */
        val url get() =
                builder
                        .appendPath("add-to-outlet")
                        .build()
    }

    override fun getIntent(context: Context, url: Uri) = getHomeActivityIntent(context, FragmentFactory.ADD_TO_OUTLET, null)
}

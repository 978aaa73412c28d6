/*
 * Maps the add-product path to the home activity opened on the ADD_PRODUCT fragment with no
 * arguments.
 */
package com.fenneto.app.navigation.pathhandlers

import android.content.Context
import android.net.Uri

import com.fenneto.app.navigation.BasePathHandler
import com.fenneto.app.navigation.FragmentFactory

class AddProductHandler : BasePathHandler() {

    companion object {
        /**
         * This is a getter, so the path is appended and the Uri built on every access.
         */
        val url get() =
            builder
                .appendPath("add-product")
                .build()
    }

    override fun getIntent(context: Context, url: Uri) =
            getHomeActivityIntent(context, FragmentFactory.ADD_PRODUCT, null)
}

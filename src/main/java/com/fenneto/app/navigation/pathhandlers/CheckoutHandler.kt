/*
 * Opens the home activity on the CHECKOUT fragment for the checkout path, using the two-argument
 * getHomeActivityIntent call.
 */
package com.fenneto.app.navigation.pathhandlers

import android.content.Context
import android.net.Uri

import com.fenneto.app.navigation.BasePathHandler
import com.fenneto.app.navigation.FragmentFactory

class CheckoutHandler : BasePathHandler() {

    /***********
     * Statics *
     ***********/

    companion object {

        /**
         * Getter, so the path is appended and built on every read.
         */
        val url
            get() =
                    builder
                            .appendPath("checkout")
                            .build()
    }

    override fun getIntent(context: Context, url: Uri) = getHomeActivityIntent(context, FragmentFactory.CHECKOUT)

}

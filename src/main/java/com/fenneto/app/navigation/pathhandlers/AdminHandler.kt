/*
 * Opens the home activity on the ADMIN fragment for the admin path; nothing from the incoming Uri
 * is used.
 */
package com.fenneto.app.navigation.pathhandlers

import android.content.Context
import android.net.Uri

import com.fenneto.app.navigation.BasePathHandler
import com.fenneto.app.navigation.FragmentFactory

class AdminHandler : BasePathHandler() {

    /***********
     * Statics *
     ***********/
    companion object {
        /**
         * Getter, so builder is read and the path appended each time url is accessed.
         */
        val url get() =
            builder
                .appendPath("admin")
                .build()
    }

    override fun getIntent(context: Context, url: Uri) = getHomeActivityIntent(context, FragmentFactory.ADMIN, null)
}

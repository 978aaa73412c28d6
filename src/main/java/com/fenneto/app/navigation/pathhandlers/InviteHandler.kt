/*
 * Path handler for the invite screen: whatever the URI, it opens the home activity on the INVITE
 * fragment; url builds the matching link.
 */
package com.fenneto.app.navigation.pathhandlers

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.fenneto.app.navigation.BasePathHandler
import com.fenneto.app.navigation.FragmentFactory

class InviteHandler : BasePathHandler() {
    override fun getIntent(context: Context, url: Uri): Intent =
        getHomeActivityIntent(context, FragmentFactory.INVITE)

    companion object {
        val url: Uri
            get() = builder.appendPath("invite").build()
    }
}

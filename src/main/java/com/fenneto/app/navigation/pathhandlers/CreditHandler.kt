/*
 * Path handler for the credit screen: whatever the URI, it opens the home activity on the CREDIT
 * fragment; url builds the matching link.
 */
package com.fenneto.app.navigation.pathhandlers

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.fenneto.app.navigation.BasePathHandler
import com.fenneto.app.navigation.FragmentFactory

class CreditHandler : BasePathHandler() {
    override fun getIntent(context: Context, url: Uri): Intent =
        getHomeActivityIntent(context, FragmentFactory.CREDIT)

    companion object {
        val url: Uri
            get() = builder.appendPath("credit").build()
    }
}

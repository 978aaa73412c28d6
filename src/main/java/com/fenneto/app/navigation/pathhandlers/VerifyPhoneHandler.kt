/*
 * Builds the verify-phone link and routes it to the phone verification fragment in the home
 * activity.
 */
package com.fenneto.app.navigation.pathhandlers

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.fenneto.app.navigation.BasePathHandler
import com.fenneto.app.navigation.FragmentFactory

class VerifyPhoneHandler() : BasePathHandler() {

    companion object {

        fun getUrl(): Uri {
            return builder.appendPath("verify-phone").build()
        }

    }

    /**
     * The url is not read, so every verify-phone link opens the same screen.
     */
    override fun getIntent(context: Context, url: Uri): Intent {
        return getHomeActivityIntent(context, FragmentFactory.VERIFY_PHONE)
    }

}

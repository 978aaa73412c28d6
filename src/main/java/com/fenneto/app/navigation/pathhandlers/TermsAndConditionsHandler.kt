/*
 * Opens the terms and conditions fragment in the home activity whatever the link contains, since
 * the url argument is not read.
 */
package com.fenneto.app.navigation.pathhandlers

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.fenneto.app.navigation.BasePathHandler
import com.fenneto.app.navigation.FragmentFactory

class TermsAndConditionsHandler : BasePathHandler() {

    override fun getIntent(context: Context, url: Uri): Intent {
        return getHomeActivityIntent(context, FragmentFactory.TERMS_AND_CONDITIONS)
    }

}

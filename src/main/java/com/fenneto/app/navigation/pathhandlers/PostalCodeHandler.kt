/*
 * Builds the parameterless postal-code link and maps it to the home activity on the POSTAL_CODE
 * fragment, without reading anything from the URL.
 */
package com.fenneto.app.navigation.pathhandlers

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.fenneto.app.navigation.BasePathHandler
import com.fenneto.app.navigation.FragmentFactory

class PostalCodeHandler : BasePathHandler() {
    companion object {
        fun getUrl(): Uri {
            return builder
                .appendPath("postal-code")
                .build()
        }
    }

    override fun getIntent(context: Context, url: Uri): Intent {
        return getHomeActivityIntent(
            context,
            FragmentFactory.POSTAL_CODE,
        )
    }
}

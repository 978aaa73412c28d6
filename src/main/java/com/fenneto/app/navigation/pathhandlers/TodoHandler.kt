package com.fenneto.app.navigation.pathhandlers

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.fenneto.app.navigation.BasePathHandler
import com.fenneto.app.navigation.FragmentFactory

class TodoHandler : BasePathHandler() {

    companion object {

        fun getUrl(): Uri {
            return builder.appendPath("todo").build()
        }

    }

    /**
     * Ignores url; there are no parameters to carry through.
     */
    override fun getIntent(context: Context, url: Uri): Intent {
        return getHomeActivityIntent(context, FragmentFactory.TODO)
    }

}

/*
 * Builds the plain favorites link and maps it to the home activity on the FAVORITES fragment;
 * neither direction carries any parameters or arguments.
 */
package com.fenneto.app.navigation.pathhandlers

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.fenneto.app.navigation.BasePathHandler
import com.fenneto.app.navigation.FragmentFactory

class FavoritesHandler : BasePathHandler() {
    companion object {
        fun getUrl(): Uri {
            return builder
                .appendPath("favorites")
                .build()
        }
    }

    override fun getIntent(context: Context, url: Uri): Intent {
        return getHomeActivityIntent(
            context,
            FragmentFactory.FAVORITES,
        )
    }
}

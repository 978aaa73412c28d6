/*
 * Builds the saved-searches link and opens it as its own activity rather than as a fragment in the
 * home activity.
 */
package com.fenneto.app.navigation.pathhandlers

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.fenneto.app.activities.savedsearch.SavedSearchesActivity
import com.fenneto.app.navigation.BasePathHandler

class SavedSearchesHandler() : BasePathHandler() {

    companion object {

        fun getUrl(): Uri {
            return builder.appendPath("saved-searches").build()
        }

    }

    /**
     * The url carries nothing used here, so every link opens the same screen.
     */
    override fun getIntent(context: Context, url: Uri): Intent {
        return Intent(context, SavedSearchesActivity::class.java)
    }

}

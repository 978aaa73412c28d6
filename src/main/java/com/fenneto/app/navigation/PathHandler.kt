package com.fenneto.app.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * One route of PathHandlers: gives the intent that opens the screen for a matched link, or null
 * when the link cannot be opened.
 */
interface PathHandler {
    fun getIntent(context: Context, url: Uri): Intent?
}

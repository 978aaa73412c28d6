package com.fenneto.app.events

import android.net.Uri

/**
 * Asks the home screen to open a link, through the EventBus.
 */
class OpenURLEvent(val uri: Uri) {
    interface OpenURLEventListener {
        fun onOpenURLEvent(event: OpenURLEvent)
    }
}

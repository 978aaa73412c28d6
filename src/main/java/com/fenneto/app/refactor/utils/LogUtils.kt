package com.fenneto.app.refactor.utils

import android.util.Log

object LogUtils {
    const val TAG = "UW"

    /**
     * The message is only built when debug logging is on for the tag.
     */
    inline fun d(message: () -> String) {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, message())
        }
    }
}

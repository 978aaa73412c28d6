package ca.torratec.app.core.util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

object ContextHelper {
    /**
     * The activity a context belongs to, found by unwrapping context wrappers (such as a view's
     * themed context); null when there is none, for example for the application context.
     */
    fun getActivityContext(context: Context?): Activity? {
        var current = context
        while (current != null) {
            if (current is Activity) return current
            current = (current as? ContextWrapper)?.baseContext
        }
        return null
    }
}

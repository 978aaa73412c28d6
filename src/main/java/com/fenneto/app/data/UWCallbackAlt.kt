package com.fenneto.app.data

/**
 * Callback without a result value, for requests whose outcome is only success or failure.
 */
abstract class UWCallbackAlt {
    abstract fun success()

    open fun failure() {}
}

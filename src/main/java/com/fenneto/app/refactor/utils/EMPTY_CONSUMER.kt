/*
 * Supplies one shared Consumer that ignores every value passed to it.
 */
package com.fenneto.app.refactor.utils

import io.reactivex.functions.Consumer

internal object EMPTY_CONSUMER : Consumer<Any> {
    override fun accept(t: Any) {
        //do nothing
    }
}

/*
 * Holds a shared parameter name, so the writer and reader of a value agree on it.
 */
package com.fenneto.app.util

object FragmentResultParam {
    const val ADDED_ADDRESS = "added_address"
}

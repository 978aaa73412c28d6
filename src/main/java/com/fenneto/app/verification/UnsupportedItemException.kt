/*
 * Exception whose fixed message reports a UIModel unsupported as a Groupie item.
 */
package com.fenneto.app.verification

class UnsupportedItemException : Exception() {
    override val message: String
        get() = "This UIModel is not supported for Groupie item"

}

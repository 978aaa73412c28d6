/*
 * Lists the size consumers, each carrying a short string value.
 */
package com.fenneto.app.fragment

enum class SizesConsumerType(val value: String) {
    SAVED_SEARCH("ss"),
    FILTERS("filters")
}

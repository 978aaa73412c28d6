/*
 * Search screen state: feed filters, a nullable query, and a searched flag that starts false.
 */
package com.fenneto.app.activities.search

import com.fenneto.app.activities.feed.Filters

data class State(
    val filters: Filters,
    val query: String?,
    val searched: Boolean = false
) {

}

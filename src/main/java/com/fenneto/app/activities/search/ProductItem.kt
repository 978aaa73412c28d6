package com.fenneto.app.activities.search

/**
 * A row of the products tab; query is the text a tap searches for.
 */
interface ProductItem {
    val query: String
}

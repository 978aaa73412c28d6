/*
 * Immutable screen state with the product list, selected product ids and request flags, all with
 * defaults.
 */
package com.fenneto.app.fragment.addtooutlet

data class State(
        val fetching: Boolean = false, val endReached: Boolean = false, val after: String? = null, val products: List<Product> = ArrayList(), val selection: List<String> = ArrayList(), val loading: Boolean = false
)

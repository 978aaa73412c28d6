/*
 * Holds paging state: an optional after value, fetching and endReached flags, and a mutable list
 * of product ids.
 */
package com.fenneto.app.fragment

data class FragmentState(val after: String? = null,
                val fetching: Boolean = false,
                val endReached: Boolean = false,
                val productIds: MutableList<String> = mutableListOf())

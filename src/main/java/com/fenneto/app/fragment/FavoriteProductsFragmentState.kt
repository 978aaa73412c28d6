/*
 * Paging state for the favorites grid: source id, cursor, load flags and shown product ids.
 */
package com.fenneto.app.fragment

data class FavoriteProductsFragmentState(
    val boardId: String?,
    val userId: String?,
    val after: String? = null,
    val fetching: Boolean = false,
    val endReached: Boolean = false,
    val productIds: List<String> = ArrayList()
)

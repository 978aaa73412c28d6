/*
 * Carries one user's product-list loading state; copy() shares the same mutable productIds list.
 */
package com.fenneto.app.fragment.closet

internal data class ProductsFragmentState(
    val userId: String,
    val after: String? = null,
    val fetching: Boolean = false,
    val endReached: Boolean = false,
    val productIds: MutableList<String> = mutableListOf(),
)

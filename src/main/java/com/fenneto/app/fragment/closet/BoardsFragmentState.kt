/*
 * Immutable paging state, with a default page size of thirty boards.
 */
package com.fenneto.app.fragment.closet

data class BoardsFragmentState(
    val userId: String,
    val limit: Int = 30,
    val after: String? = null,
    val fetching: Boolean = false,
    val endReached: Boolean = false,
    val boardIds: List<String> = mutableListOf()
)

/*
 * Holds the paging and result state for a list of a user's followers, fetched in pages of `first`
 * items.
 */
package com.fenneto.app.fragment.closet

data class FollowersFragmentState(
    val userId: String,
    val followerType: FollowerType,

    val first: Int = 30,
    val after: String? = null,
    val fetching: Boolean = false,

    val endReached: Boolean = false,

    val followers: List<FollowerState> = arrayListOf()
)

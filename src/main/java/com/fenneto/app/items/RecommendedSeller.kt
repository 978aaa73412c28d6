/*
 * Holds a seller's data; RecommendedSellerItem copies it to flip viewerIsFollowing.
 */
package com.fenneto.app.items

import android.net.Uri

data class RecommendedSeller(
    val id: String,
    val displayName: String,
    val profileImage: Uri?,
    val badgeImage: Uri?,
    val viewerIsFollowing: Boolean
)

/*
 * Immutable snapshot of one user row in a follower list, including whether the viewer follows
 * them.
 */
package com.fenneto.app.fragment.closet

import android.net.Uri

data class FollowerState(val userId: String,
                         val profileImage: Uri?,
                         val name: String,
                         val isVerified: Boolean,
                         val viewerIsFollowing: Boolean)

/*
 * Holds the closet screen's state: the user id and starting tab are required, while closet, badge,
 * counts and picture request type start null until filled.
 */
package com.fenneto.app.fragment.closet

import com.fenneto.app.components.Badge
import com.fenneto.app.components.Closet
import com.fenneto.app.helpers.PictureHelper

data class ClosetFragmentState(
        val userId: String,
        val initialTab: ClosetTab?,
        val closet: Closet? = null,
        val badge: Badge? = null,
        val productCount: Int? = null,
        val favoriteCount: Int? = null,
        val followingCount: Int? = null,
        val followerCount: Int? = null,
        val pictureSetRequestType: PictureHelper.PictureType? = null
)

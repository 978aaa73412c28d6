/*
 * Snapshot of one user's closet profile and the viewer's relation to it. The url, both images and
 * the rating may be null.
 */
package com.fenneto.app.components

import android.net.Uri

data class Closet(
  val userId: String,
  val name: String,
  val url: Uri?,
  val profileImage: Uri?,
  val followerCount: Int,
  val rating: Rating?,
  val tradeEnabled: Boolean,
  val isVerified: Boolean,
  val viewerIsOwner: Boolean,
  val coverImage: Uri?,
  val viewerIsFollower: Boolean
)

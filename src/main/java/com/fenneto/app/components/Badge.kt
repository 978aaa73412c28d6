/*
 * Immutable display data for a badge: label text, color ints and an icon Uri.
 */
package com.fenneto.app.components

import android.net.Uri

data class Badge(
  val label: String,
  val foregroundColor: Int,
  val backgroundColor: Int,
  val icon: Uri
)

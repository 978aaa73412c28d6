/*
 * Profile fields carried by each BidUIModel: user id, image, name, rating and rating count.
 */
package com.fenneto.app.bid.bidaction

import android.net.Uri

data class ProfileUIModel(
          val userId: String,
          val image: Uri,
          val name: String,
          val rating: Double,
          val ratingCount: Int
)

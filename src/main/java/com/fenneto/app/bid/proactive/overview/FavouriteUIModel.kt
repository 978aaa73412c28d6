/*
 * Holds the fields one favourite row shows, with a stableId that defaults to
 * IdHelper.getRandomId() unless given.
 */
package com.fenneto.app.bid.proactive.overview

import android.net.Uri
import ca.torratec.app.core.util.IdHelper
import com.fenneto.app.type.BidGroupState

data class FavouriteUIModel(
    val stableId: Long = IdHelper.getRandomId(),
    val id: String,
    val imageUrl: Uri,
    val name: String,
    val status: BidGroupState?,
    val price: Int,
    val bidGroupId: String,
)

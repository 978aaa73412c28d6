/*
 * Holds display data for one bid row, with stableId defaulting to IdHelper.getRandomId().
 */
package com.fenneto.app.bid.overview

import android.net.Uri
import ca.torratec.app.core.util.IdHelper
import com.fenneto.app.type.BidGroupState

data class BidUIModel(
    val stableId: Long = IdHelper.getRandomId(),
    val bidId: String,
    val title: String,
    val image: Uri?,
    val status: BidGroupState,
    val price: String
)

package com.fenneto.app.bid.bidaction

import ca.torratec.app.core.util.IdHelper
import com.fenneto.app.bid.ItemUIModel
import com.fenneto.app.type.BidGroupState

/**
 * stableId defaults to IdHelper.getRandomId() when not passed, and copy() carries it over unchanged.
 */
data class BidUIModel(
          val stableId: Long = IdHelper.getRandomId(),
          val productDetails: ItemUIModel?,
          val bidState: BidGroupState,
          val bidAmount: Int,
          val expireTime: Long,
          val profile: ProfileUIModel,
          val isPlacer: Boolean,
          val viewerIsSeller: Boolean
)

/*
 * Groups the product details with the recent and full favourite lists for one overview screen,
 * plus whether the viewer sells.
 */
package com.fenneto.app.bid.proactive.overview

import ca.torratec.app.core.util.IdHelper
import com.fenneto.app.bid.ItemUIModel

data class OverviewUIModel(
    val stableId: Long = IdHelper.getRandomId(),
    val productDetails: ItemUIModel?,
    val recentFavourites: List<RecentFavouriteUIModel>,
    val favourites: List<FavouriteUIModel>,
    val isViewerIsSeller: Boolean,
)

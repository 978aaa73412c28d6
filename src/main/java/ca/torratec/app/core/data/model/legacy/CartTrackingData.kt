/*
 * Carries one cart transaction's id, totals, currency, affiliation, method and tracked items.
 */
package ca.torratec.app.core.data.model.legacy

import com.google.gson.annotations.Expose

data class CartTrackingData(
    @Expose var id: String? = null,
    @Expose var revenue: Float = 0f,
    @Expose var tax: Float = 0f,
    @Expose var shipping: Float = 0f,
    @Expose var currency_code: String? = null,
    @Expose var affiliation: String? = null,
    @Expose var method: String? = null,
    @Expose var items: List<TrackingItem> = emptyList()
)

package ca.torratec.app.core.data.model.legacy

import com.google.gson.annotations.Expose

/**
 * One product of a tracked purchase, known by its SKU.
 */
data class TrackingItem(@Expose var sku: String? = null)

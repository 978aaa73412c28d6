/*
 * Holds one cart tracking payload, nested under a nullable tracking_data field.
 */
package ca.torratec.app.core.data.model.legacy

import com.google.gson.annotations.Expose

data class CartTrackWrapper(@Expose var tracking_data: CartTrackingData? = null)

/*
 * Serializable location whose Gson keys are fixed by annotation, so renaming a property does not
 * change its JSON field names.
 */
package com.fenneto.app.data.providers

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Location(
    @SerializedName("longitude")
    val longitude: Double,
    @SerializedName("latitude")
    val latitude: Double,
    @SerializedName("accuracy")
    val accuracy: Int,
    @SerializedName("timestamp")
    val timestamp: Long,
    @SerializedName("isCurrentLocation")
    val isCurrentLocation: Boolean,
    @SerializedName("label")
    val label: String
) : Serializable

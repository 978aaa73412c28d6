/*
 * Holds a service point's identifiers, its address parts and its distance as a Double.
 */
package com.fenneto.app.data.models.cart

data class ServicePoint(
    val distance: Double,
    val externalId: String,
    val name: String,
    val address: String,
    val regionId: String,
    val postalCode: String,
    val city: String,
    val line1: String
)

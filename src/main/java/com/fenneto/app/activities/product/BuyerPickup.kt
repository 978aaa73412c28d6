/*
 * Holds a pickup option's label and its distance, which BuyerPickupComponent displays in km.
 */
package com.fenneto.app.activities.product

data class BuyerPickup(val distance: Double, val label: String)

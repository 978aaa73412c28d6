/*
 * Immutable state for the region field: selected id, billing flags, validation toggle.
 */
package com.fenneto.app.fragment.address

data class RegionState(
    val id: String,
    val billingEnabled: Boolean,
    val billingRegion: String?,
    val showValidationError: Boolean = false
)

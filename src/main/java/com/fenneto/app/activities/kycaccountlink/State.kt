/*
 * Single-flag state for this screen: whether the spinner shows.
 */
package com.fenneto.app.activities.kycaccountlink

data class State(
    val isLoading: Boolean
)

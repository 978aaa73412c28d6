/*
 * Holds the verification screen's state: loading flag, fetched account and the user's confirmation
 * choice.
 */
package com.fenneto.app.activities.verifystripeaccount

import com.fenneto.app.StripeAccountQuery

data class State(
    val isLoading: Boolean = false,
    val account: StripeAccountQuery.StripeAccount? = null,
    val confirmation: Confirmation = Confirmation.UNSET
)

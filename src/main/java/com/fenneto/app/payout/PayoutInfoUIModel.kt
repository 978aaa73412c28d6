package com.fenneto.app.payout

/**
 * The bank account being entered on the payout screen. A null field is one not entered yet.
 */
data class PayoutInfoUIModel(
    val transitNumber: String? = null,
    val institutionNumber: String? = null,
    val accountNumber: String? = null,
    val accountHolderName: String? = null
)

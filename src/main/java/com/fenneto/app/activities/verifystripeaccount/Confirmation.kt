package com.fenneto.app.activities.verifystripeaccount

/**
 * The user's answer to whether the account details shown are right: not given yet, yes or no.
 */
enum class Confirmation {
    UNSET,
    CONFIRMED,
    UNCONFIRMED
}

/*
 * Form state for updating a Stripe account: a loading flag plus name, birth date and address
 * fields, all nullable and null until set.
 */
package com.fenneto.app.activities.updatestripeaccount

import com.fenneto.app.type.Country
import org.joda.time.LocalDate

data class State(
    val isLoading: Boolean = false,

    val firstNames: String? = null,
    val lastName: String? = null,
    val dateOfBirth: LocalDate? = null,
    val addressLineOne: String? = null,
    val addressLineTwo: String? = null,
    val postalCode: String? = null,
    val city: String? = null,
    val country: Country? = null
) {
}

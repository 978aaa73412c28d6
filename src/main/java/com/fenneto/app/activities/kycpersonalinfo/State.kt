/*
 * Holds the optional personal details, bank account numbers and date of birth, plus a loading
 * flag.
 */
package com.fenneto.app.activities.kycpersonalinfo

import org.joda.time.LocalDate

data class State(
    val firstName: String? = null,
    val lastName: String? = null,
    val accountNumber: String? = null,
    val transitNumber: String? = null,
    val institutionNumber: String? = null,
    val dateOfBirth: LocalDate? = null,
    val isLoading: Boolean = false
)

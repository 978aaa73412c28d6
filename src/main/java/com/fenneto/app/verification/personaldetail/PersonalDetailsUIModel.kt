/*
 * Immutable snapshot of the personal details form, in which every field may be null.
 */
package com.fenneto.app.verification.personaldetail

import com.fenneto.app.StaticDataQuery
import com.fenneto.app.verification.UIModel
import java.util.UUID
import org.joda.time.LocalDate

/**
 * The default stableId clears the sign bit of a random UUID half, so it is never negative.
 */
data class PersonalDetailsUIModel(
        val stableId: Long = UUID.randomUUID().mostSignificantBits and Long.MAX_VALUE,
        val firstName: String? = null,
        val lastName: String? = null,
        val dateOfBirth: LocalDate? = null,
        val addressLine1: String? = null,
        val addressLine2: String? = null,
        val postalCode: String? = null,
        val city: String? = null,
        val province: StaticDataQuery.AddressRegion? = null) : UIModel()

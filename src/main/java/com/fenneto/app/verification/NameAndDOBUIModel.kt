/*
 * Name and birth date UI model whose default stableId is random, masked to a non-negative Long.
 */
package com.fenneto.app.verification

import java.util.UUID
import org.joda.time.LocalDate

data class NameAndDOBUIModel(
        val stableId: Long = UUID.randomUUID().mostSignificantBits and Long.MAX_VALUE,
        val firstName: String?,
        val lastName: String?,
        val dateOfBirth: LocalDate?) : UIModel()

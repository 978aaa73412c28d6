package com.fenneto.app.verification

import java.util.UUID
import org.joda.time.LocalDate

internal data class NameAndDOBUIModel(
        override val stableId: Long = UUID.randomUUID().mostSignificantBits and Long.MAX_VALUE,
        val firstName: String?,
        val lastName: String?,
        val dateOfBirth: LocalDate?) : UIModel()

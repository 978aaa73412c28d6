/*
 * Holds an experiment allocation with nullable IDs and a participation flag.
 */
package com.fenneto.app.helpers

import java.util.UUID

data class MoshiAllocation(
    val DeviceID: UUID?,
    val ExperimentID: UUID?,
    val GroupID: UUID?,
    val Participating: Boolean?
)

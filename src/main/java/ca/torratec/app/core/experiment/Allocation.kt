package ca.torratec.app.core.experiment

/**
 * Represents an experiment allocation.
 */
data class Allocation(
    val experimentId: String,
    val groupId: String,
    val isParticipating: Boolean
)

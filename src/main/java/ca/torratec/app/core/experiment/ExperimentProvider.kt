package ca.torratec.app.core.experiment

/**
 * Singleton provider for experiments.
 * Initialized once at class load
 */
object ExperimentProvider {
    /**
     * Keyed by enum constant name, e.g. "POSTAL_CODE", not by experiment id.
     */
    val experimentList = Experiment.values().associateBy { it.name }
}

package ca.torratec.app.core.experiment

import ca.torratec.app.ParticipateInExperimentMutation
import ca.torratec.app.core.repository.GraphQLHandler
import ca.torratec.app.type.ParticipateInExperimentInput
import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Experiments with their ids, control group and variants
 */
enum class Experiment(val id: String, private val controlGroup: String, vararg variants: String) {
    /**
     * No variants are declared here, so any group other than control counts as the single variant.
     */
    POSTAL_CODE("0c8b5ce5-6a41-4f03-8253-1f663a494726", "f16ad341-e4cc-4f26-9d01-85d68399a498"),
    OFFER_ENABLE("17d85c07-7a14-46a7-85ae-59e4d418318d", "f93a5ad6-3d12-4a20-ac34-ee24e91f210c"),
    SHIPPING_PRICE("2c8cfbf4-b235-4db0-974d-2eff6433b1a9", "7260c98c-c1c7-4fe2-8f98-fa70a6542fef"),
    NEW_FEED_CARD("c33edc99-1da7-40da-a76a-3203efe037a7", "1623250c-e9ae-46d9-848f-389865d0259e");

    companion object {
        @JvmStatic
        fun initialize(allocations: List<Allocation>) {
            // Allocations for unknown experiment ids are ignored; if several share an id, the last
            // one wins.
            values().forEach { experiment ->
                allocations.forEach { allocation ->
                    if (allocation.experimentId == experiment.id) {
                        experiment.allocationGroup = allocation.groupId
                        experiment.isParticipating = allocation.isParticipating
                    }
                }
            }
        }
    }

    var allocationGroup: String? = null
        private set
    private val variants = variants.asList()

    var allocationGroupOverride: String? = null
        set(value) {
            field = value
        }

    var isParticipating = false
        private set

    /**
     * Check if allocation is in the control group of the experiment
     * Returns true if allocation not setup
     */
    fun inControlGroup(): Boolean {
        // An override takes precedence over the received allocation, even when none was received.
        if (allocationGroupOverride != null) {
            return inVariant(controlGroup)
        }

        return if (allocationGroup != null) {
            inVariant(controlGroup)
        } else {
            // Without any allocation the user is treated as control group.
            true
        }
    }

    /**
     * Check if allocation is in a variant or test group, i.e. if inControlGroup returns false
     */
    fun inVariant(): Boolean = !inControlGroup()

    /**
     * Check if allocation is in the specified group.
     * Pass a variant or control group to this function only.
     * Be mindful about incorrect usage of ids.
     */
    fun inVariant(variant: String): Boolean {
        if (allocationGroupOverride != null) {
            return allocationGroupOverride == variant
        }

        return allocationGroup == variant
    }

    /**
     * Calling this function marks the user as participant in the experiment.
     */
    fun participate(graphQLHandler: GraphQLHandler) {
        if (isParticipating) {
            return
        }

        // Nothing is sent until an allocation was received; an override alone does not count.
        if (allocationGroup.isNullOrEmpty()) {
            return
        }

        // Set before the request so repeat calls don't send it twice; reset on failure so a later
        // call can retry.
        isParticipating = true

        // Each call starts its own IO scope and returns before the mutation finishes.
        val scope = CoroutineScope(Dispatchers.IO)
        scope.launch {
            val input = ParticipateInExperimentInput.builder()
                .experimentId(id)
                .build()
            val mutation = ParticipateInExperimentMutation
                .builder()
                .input(input)
                .build()
            when (graphQLHandler.callMutation(mutation)) {
                is Ok -> {
                    // no-op
                }
                is Err -> {
                    isParticipating = false
                }
            }
        }
    }

    /**
     * List of label to ID mappings for all possible group variants.
     */
    fun displayVariants(): List<Pair<String, String>> = if (variants.isEmpty()) {
        // With no variants the single test group is listed with an empty id.
        listOf(
            Pair("Control group", controlGroup),
            Pair("Variant", "")
        )
    } else {
        // Variant labels start at 0, e.g. the first variant is "Variant 0".
        listOf(Pair("Control group", controlGroup)).union(
            variants.mapIndexed { i, s ->
                Pair("Variant %d".format(i), s)
            }
        ).toList()
    }

    /**
     * Readable label of the allocated variant
     */
    fun displayVariant(): String {
        val group = allocationGroupOverride ?: allocationGroup
        val allocatedVariant = when {
            group == null -> "Not allocated"
            group == controlGroup -> "Control group"
            // When no variants are declared, any non-control group is reported as "Variant".
            variants.isNotEmpty() -> {
                val index = variants.indexOf(group)
                when {
                    index >= 0 -> "Variant %s".format(index)
                    else -> "Invalid variant"
                }
            }
            else -> "Variant"
        }
        return if (allocationGroupOverride != null) {
            "%s (overridden)".format(allocatedVariant)
        } else {
            allocatedVariant
        }
    }
}

/*
 * Defines each A/B experiment with its id, control group id and variant ids, and tracks the user's
 * allocated group, an optional override and whether participation was reported. When an override
 * is set, it wins over the allocation in every check and in the display text. participate sends a
 * GraphQL mutation once per success or in-flight call, and the display methods build labels for
 * the control group and variants.
 */
package com.fenneto.app.experiment

import com.fenneto.app.ParticipateInExperimentMutation
import com.fenneto.app.data.providers.GraphQLProvider
import com.fenneto.app.type.ParticipateInExperimentInput

enum class Experiment(
    val id: String,
    private val controlGroup: String,
    vararg variants: String) {
    PRODUCT_DESCRIPTION(
        "71bd9b9b-1ebc-4d45-9749-8b97fcaed30e",
        "f0bb4d48-9ad2-45d3-b4b8-39d92cb0783d"
    );

    private val variants = variants.asList()
    var allocationGroup: String? = null
    var allocationGroupOverride: String? = null
    var isParticipating: Boolean = false

    /**
     * A user with neither group set counts as control; otherwise the effective group must equal
     * controlGroup.
     */
    fun inControlGroup() =
            if(allocationGroupOverride == null && allocationGroup == null) {
                true
            } else {
                inVariant(controlGroup)
            }

    fun inVariant() = !inControlGroup()

    fun inVariant(variant: String): Boolean =
        if(allocationGroupOverride != null) {
            allocationGroupOverride == variant
        } else {
            allocationGroup == variant
        }


    fun participate() {
        if(isParticipating) {
            return
        }

        // Only the real allocation is checked, so an override alone does not report participation.
        if (allocationGroup.isNullOrEmpty()) {
            return
        }

        // The flag is set before the asynchronous mutation so that repeat calls are ignored, and
        // the error callback clears it to allow another attempt.
        isParticipating = true

        GraphQLProvider.mutate(
            ParticipateInExperimentMutation.builder()
                .input(
                    ParticipateInExperimentInput.builder()
                        .experimentId(
                            this@Experiment.id
                        )
                        .build()
                )
                .build(),
            { },
            { isParticipating = false }
        )
    }

    fun displayVariants(): List<Pair<String, String>> {
        // With no variants, as for PRODUCT_DESCRIPTION, the list is the control entry plus a
        // "Variant" entry with an empty id.
        if (variants.isEmpty()) {
            return listOf(Pair("Control group", controlGroup), Pair("Variant", ""))
        }

        // union returns a set, so duplicate pairs are dropped, and variants are numbered from 0,
        // as in "Variant 0".
        return (listOf(Pair("Control group", controlGroup)) union variants.mapIndexed { i, s ->
            Pair("Variant %d".format(i), s)
        }).toList()
    }

    fun displayVariant(): String {
        val userGroup = allocationGroupOverride ?: allocationGroup

        val text = if (userGroup != null) {
            when {
                userGroup == controlGroup -> {
                    "Control group"
                }
                variants.isNotEmpty() -> {
                    // The index is zero-based to match the labels from displayVariants, and a
                    // group found in neither list shows "Invalid variant".
                    val index = variants.indexOfFirst { it == userGroup }

                    if(index >= 0) {
                        "Variant %s".format(index)
                    } else {
                        "Invalid variant"
                    }

                }
                else -> {
                    "Variant"
                }
            }
        } else {
            "Not allocated"
        }

        // For example, an override equal to controlGroup yields "Control group (overridden)".
        return if(allocationGroupOverride != null) {
            "%s (overridden)".format(text)
        } else {
            text
        }
    }
}

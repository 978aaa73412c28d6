/*
 * Maps product conditions between the GraphQL ProductCondition type, a string key held by each
 * entry, and names parsed from text.
 */
package com.fenneto.app.data.models

import com.fenneto.app.type.ProductCondition

enum class Condition(
        val key: String,
        val graphql: ProductCondition
) {
    NEW_WITHOUT_TAGS("gen_condition_new_without_tags", ProductCondition.NEW_WITHOUT_TAGS),
    NEW_WITH_TAGS("gen_condition_new_with_tags", ProductCondition.NEW_WITH_TAGS),
    VERY_GOOD("gen_condition_very_good", ProductCondition.VERY_GOOD),
    GOOD("gen_condition_good", ProductCondition.GOOD),
    SATISFACTORY("gen_condition_satisfactory", ProductCondition.SATISFACTORY);

    companion object {
        /**
         * Any ProductCondition not listed here, including GOOD itself, falls to GOOD, so no input
         * value throws or returns null.
         */
        fun fromGraphQL(condition: ProductCondition): Condition {
            return when (condition) {
                ProductCondition.NEW_WITH_TAGS -> NEW_WITH_TAGS
                ProductCondition.NEW_WITHOUT_TAGS -> NEW_WITHOUT_TAGS
                ProductCondition.VERY_GOOD -> VERY_GOOD
                ProductCondition.SATISFACTORY -> SATISFACTORY
                else -> GOOD
            }
        }

        /**
         * Matches the enum name ignoring case, so "very_good" becomes VERY_GOOD. Returns null when
         * no entry matches.
         */
        fun fromString(condition: String): Condition? {
            for (conditionEnum in values()) {
                if (conditionEnum.name == condition.toUpperCase()) {
                    return conditionEnum
                }
            }
            return null
        }
    }
}

/*
 * Converts return reasons between the app's own ReturnReason enum and the generated GraphQL
 * ReturnRequestReason type, in both directions. The two directions are not symmetric: UNKNOWN
 * survives only the outbound mapping.
 */
package com.fenneto.app.returnrequest

import com.fenneto.app.type.ReturnRequestReason

/**
 * Exhaustive over ReturnReason, so a new app-side constant will not compile until it is mapped
 * here.
 */
fun mapReturnReasonToGraphQL(returnReason: ReturnReason): ReturnRequestReason = when (returnReason) {
    ReturnReason.COUNTERFEIT -> ReturnRequestReason.COUNTERFEIT
    ReturnReason.NOT_AS_DESCRIBED -> ReturnRequestReason.NOT_AS_DESCRIBED
    ReturnReason.DAMAGED -> ReturnRequestReason.DAMAGED
    ReturnReason.WRONG_OR_INCOMPLETE -> ReturnRequestReason.WRONG_OR_INCOMPLETE
    ReturnReason.DAMAGED_IN_TRANSIT -> ReturnRequestReason.DAMAGED_IN_TRANSIT
    ReturnReason.OTHER -> ReturnRequestReason.OTHER
    ReturnReason.UNKNOWN -> ReturnRequestReason.UNKNOWN
}

/**
 * UNKNOWN, a null input and any other GraphQL value fall to null. UNKNOWN → null, so mapping out
 * then back does not return UNKNOWN.
 */
fun mapGraphqlToReturnReason(returnReason: ReturnRequestReason?): ReturnReason? = when (returnReason) {
    ReturnRequestReason.COUNTERFEIT -> ReturnReason.COUNTERFEIT
    ReturnRequestReason.NOT_AS_DESCRIBED -> ReturnReason.NOT_AS_DESCRIBED
    ReturnRequestReason.DAMAGED -> ReturnReason.DAMAGED
    ReturnRequestReason.WRONG_OR_INCOMPLETE -> ReturnReason.WRONG_OR_INCOMPLETE
    ReturnRequestReason.DAMAGED_IN_TRANSIT -> ReturnReason.DAMAGED_IN_TRANSIT
    ReturnRequestReason.OTHER -> ReturnReason.OTHER
    else -> null
}

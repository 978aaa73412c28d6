/*
 * Defines the app's own cancellation request states and maps the GraphQL-generated enum with the
 * same constant names onto them. CancellationRequestEvent stores this enum and parcels it by
 * constant name.
 */
package com.fenneto.app.fragment.cancellationrequest

enum class CancellationRequestState {
    /**
     * The constant names are written into parcels by CancellationRequestEvent and read back with
     * valueOf. Renaming a constant therefore changes which stored names can be read.
     */
    BUYER_SUBMITTED,
    BUYER_DISPUTED,
    BUYER_APPROVED,
    BUYER_WITHDRAWN,
    SELLER_SUBMITTED,
    SELLER_DISPUTED,
    SELLER_APPROVED,
    SELLER_WITHDRAWN,
    AUTO_APPROVED,
    AUTO_REJECTED,
    ADMIN_PENDING,
    ADMIN_APPROVED,
    ADMIN_REJECTED;

    companion object {
        /**
         * Maps each generated constant to the local constant of the same name. Because this when
         * is an expression over an enum, it must be exhaustive, so any new generated constant
         * stops compilation until it is mapped here.
         */
        fun fromGraphQL(value: com.fenneto.app.type.CancellationRequestState) = when (value) {
            com.fenneto.app.type.CancellationRequestState.BUYER_SUBMITTED -> BUYER_SUBMITTED
            com.fenneto.app.type.CancellationRequestState.BUYER_DISPUTED -> BUYER_DISPUTED
            com.fenneto.app.type.CancellationRequestState.BUYER_APPROVED -> BUYER_APPROVED
            com.fenneto.app.type.CancellationRequestState.BUYER_WITHDRAWN -> BUYER_WITHDRAWN
            com.fenneto.app.type.CancellationRequestState.SELLER_SUBMITTED -> SELLER_SUBMITTED
            com.fenneto.app.type.CancellationRequestState.SELLER_DISPUTED -> SELLER_DISPUTED
            com.fenneto.app.type.CancellationRequestState.SELLER_APPROVED -> SELLER_APPROVED
            com.fenneto.app.type.CancellationRequestState.SELLER_WITHDRAWN -> SELLER_WITHDRAWN
            com.fenneto.app.type.CancellationRequestState.AUTO_APPROVED -> AUTO_APPROVED
            com.fenneto.app.type.CancellationRequestState.AUTO_REJECTED -> AUTO_REJECTED
            com.fenneto.app.type.CancellationRequestState.ADMIN_PENDING -> ADMIN_PENDING
            com.fenneto.app.type.CancellationRequestState.ADMIN_APPROVED -> ADMIN_APPROVED
            com.fenneto.app.type.CancellationRequestState.ADMIN_REJECTED -> ADMIN_REJECTED
            // The generated `$UNKNOWN` constant has no local counterpart, so converting it throws
            // IllegalArgumentException, and callers receive an exception rather than a state.
            com.fenneto.app.type.CancellationRequestState.`$UNKNOWN` -> throw IllegalArgumentException("Unknown cancellation request state")
        }
    }
}

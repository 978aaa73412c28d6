/*
 * Enumerates the states a product can take, from pending through sold or deleted.
 */
package com.fenneto.app.activities.product

enum class ProductState {
    PENDING,
    ACTIVE,
    SOLD,
    BLOCKED,
    EXPIRED,
    DELETED,
    USER_ON_HOLIDAY,
    USER_MIGRATED,
    BEING_PAID,
    USER_PENDING_KYC,
    UNDER_REVIEW
}

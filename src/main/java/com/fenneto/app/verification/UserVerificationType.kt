/*
 * Lists the verification steps; the fragment handles three of them.
 */
package com.fenneto.app.verification

enum class UserVerificationType {
    PERSONAL_INFO,
    EMAIL_INFO,
    PAYOUT_INFO,
    KYC_INFO,
    KYC_AND_PAYOUT
}

/*
 * Describes one verification row for display; each instance gets a random non-negative id, since
 * masking with Long.MAX_VALUE clears the sign bit.
 */
package com.fenneto.app.verification

import java.util.UUID

data class UserVerificationUIModel(
    val stableId: Long = UUID.randomUUID().mostSignificantBits and Long.MAX_VALUE,
    val verificationType: UserVerificationType,
    val titleKey: String,
    val descriptionKey: String,
    val inputCaptionKey: String,
    val actionKey: String,
    val filledInfo: UserFilledInfo? = null,
) : UIModel()

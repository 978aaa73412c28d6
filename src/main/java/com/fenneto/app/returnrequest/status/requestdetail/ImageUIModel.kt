/*
 * Pairs an image string with a random, sign-cleared id unless a caller supplies one.
 */
package com.fenneto.app.returnrequest.status.requestdetail

import java.util.UUID

data class ImageUIModel(
    val stableId: Long = UUID.randomUUID().mostSignificantBits and Long.MAX_VALUE,
    val image: String
)

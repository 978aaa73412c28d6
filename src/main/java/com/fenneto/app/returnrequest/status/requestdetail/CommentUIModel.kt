/*
 * Holds a comment's title and description plus a random id, masked so it is never negative.
 */
package com.fenneto.app.returnrequest.status.requestdetail

import java.util.UUID

data class CommentUIModel(
    val stableId: Long = UUID.randomUUID().mostSignificantBits and Long.MAX_VALUE,
    val title: String,
    val description: String
)

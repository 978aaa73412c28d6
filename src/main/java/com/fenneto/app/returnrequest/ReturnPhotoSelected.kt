/*
 * Return photo model holding the file path of a chosen picture, with a random default stableId.
 */
package com.fenneto.app.returnrequest

import ca.torratec.app.core.util.IdHelper

data class ReturnPhotoSelected(
    override val stableId: Long = IdHelper.getRandomId(),
    val photo: String
) : ReturnPhotoUIModel(stableId)

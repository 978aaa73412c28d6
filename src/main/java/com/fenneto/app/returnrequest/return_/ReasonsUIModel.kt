/*
 * Pairs a return reason with its selection flag and a random list id.
 */
package com.fenneto.app.returnrequest.return_

import ca.torratec.app.core.util.IdHelper

import com.fenneto.app.returnrequest.ReturnReason

data class ReasonsUIModel(
    val stableId: Long = IdHelper.getRandomId(),
    val reason: ReturnReason,
    val isSelected: Boolean = false
)

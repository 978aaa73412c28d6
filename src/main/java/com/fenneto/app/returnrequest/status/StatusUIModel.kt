/*
 * Holds one timeline step. The first and last flags hide connector lines, and a step counts as
 * completed unless told otherwise.
 */
package com.fenneto.app.returnrequest.status

import ca.torratec.app.core.util.IdHelper

data class StatusUIModel(
    val stableId: Long = IdHelper.getRandomId(),
    val title: String,
    val description: String? = null,
    val timeString: String,
    val isCompleted: Boolean = true,
    val isLastItem: Boolean = false,
    val isFirstItem: Boolean = false
)

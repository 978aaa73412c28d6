/*
 * Data holder for one description row on the add-product confirmation screen, with the icon placed
 * at the top unless a caller picks otherwise.
 */
package com.fenneto.app.confirmation.verify

import com.fenneto.app.items.refactored.DescriptionItemUIModel
import com.fenneto.app.items.refactored.IconPosition

data class AddProductAccountVerifyUIModel(
    override val titleKey: String,
    override val subTitleKey: String,
    override val icon: Int,
    override val titleFontSize: Float,
    override val iconPosition: IconPosition = IconPosition.TOP
) : DescriptionItemUIModel

/*
 * Row data: string keys for the title and subtitle, a drawable resource id, a title size, and an
 * icon position that defaults to TOP.
 */
package com.fenneto.app.verification.identity

import com.fenneto.app.items.refactored.DescriptionItemUIModel
import com.fenneto.app.items.refactored.IconPosition

data class IdentityVerificationUIModel(
        override val titleKey: String,
        override val subTitleKey: String,
        override val icon: Int,
        override val titleFontSize: Float,
        override val iconPosition: IconPosition = IconPosition.TOP
) : DescriptionItemUIModel

/*
 * Read-only values that DescriptionItem binds: drawable id, title size, icon anchoring and text
 * keys.
 */
package com.fenneto.app.items.refactored

interface DescriptionItemUIModel {
    val icon: Int
    val titleFontSize: Float
    val iconPosition: IconPosition
    val titleKey: String
    val subTitleKey: String
}

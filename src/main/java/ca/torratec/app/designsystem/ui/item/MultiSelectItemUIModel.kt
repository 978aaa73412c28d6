/*
 * Data a multi-select row needs; a null icon hides the icon view.
 */
package ca.torratec.app.designsystem.ui.item

import android.net.Uri

interface MultiSelectItemUIModel {
    val id: String
    val title: String
    val stableId: Long
    val isSelected: Boolean
    val icon: Uri?
}

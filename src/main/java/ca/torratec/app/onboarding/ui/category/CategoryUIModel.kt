/*
 * Holds one category's data for a selectable list row, defaulting to unselected with no icon.
 */
package ca.torratec.app.onboarding.ui.category

import android.net.Uri
import ca.torratec.app.designsystem.ui.item.MultiSelectItemUIModel

data class CategoryUIModel(
    override val stableId: Long,
    override val id: String,
    override val title: String,
    override val isSelected: Boolean = false,
    override val icon: Uri? = null,
) : MultiSelectItemUIModel

/*
 * Represents one selectable option row by implementing MultiSelectItemUIModel, with an icon that
 * defaults to null.
 */
package ca.torratec.app.onboarding.ui.selectsize

import android.net.Uri
import ca.torratec.app.designsystem.ui.item.MultiSelectItemUIModel

data class OptionUIModel(
    override val stableId: Long,
    override val id: String,
    override val title: String,
    override val isSelected: Boolean,
    override val icon: Uri? = null
) : MultiSelectItemUIModel

/*
 * Holds one size type row, with its current selection and the options it can offer.
 */
package ca.torratec.app.onboarding.ui.selectsize

import ca.torratec.app.designsystem.ui.item.NavigationItemUIModel

data class SizeUIModel(
    override val stableId: Long,
    override val id: String,
    override val title: String,
    override val selection: String,
    val options: List<OptionUIModel>
) : NavigationItemUIModel

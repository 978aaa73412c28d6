/*
 * Renders a NavigationItemUIModel as a Groupie row showing its title and current selection text,
 * and forwards taps on the row to onClick. The model's stableId becomes the row's Groupie id, so
 * the adapter can match rows across updates.
 */
package ca.torratec.app.designsystem.ui.item

import android.view.View

import ca.torratec.app.shareddesignsystem.R
import ca.torratec.app.shareddesignsystem.databinding.ItemNavigationBinding

import com.xwray.groupie.viewbinding.BindableItem

class ItemNavigation(
    val item: NavigationItemUIModel,
    val onClick: () -> Unit
) : BindableItem<ItemNavigationBinding>(item.stableId) {
    override fun getLayout() = R.layout.item_navigation

    override fun bind(viewBinding: ItemNavigationBinding, position: Int) {
        with(viewBinding) {
            sizeTypeTitle.text = item.title
            selected.text = item.selection
            clMain.setOnClickListener { onClick() }
        }
    }

    override fun initializeViewBinding(view: View) = ItemNavigationBinding.bind(view)
}

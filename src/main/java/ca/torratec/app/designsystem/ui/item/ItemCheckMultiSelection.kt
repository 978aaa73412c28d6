/*
 * Renders one MultiSelectItemUIModel as a Groupie row with its title, a checkbox showing
 * isSelected, and an optional icon loaded by Picasso. A tap anywhere on the row goes to onClick.
 * The row never changes the selection itself, so callers must supply a new model to show a change.
 */
package ca.torratec.app.designsystem.ui.item

import android.view.View

import androidx.core.view.isVisible

import ca.torratec.app.shareddesignsystem.R
import ca.torratec.app.shareddesignsystem.databinding.ItemCheckMultiSelectBinding

import com.squareup.picasso.Picasso
import com.xwray.groupie.viewbinding.BindableItem

class ItemCheckMultiSelection(
    val item: MultiSelectItemUIModel,
    val onClick: () -> Unit
) : BindableItem<ItemCheckMultiSelectBinding>(item.stableId) {
    override fun getLayout() = R.layout.item_check_multi_select

    override fun bind(viewBinding: ItemCheckMultiSelectBinding, position: Int) {
        with(viewBinding) {
            itemTitle.text = item.title
            checkBox.isChecked = item.isSelected
            // A tap on the checkbox cannot toggle it separately from item.isSelected.
            checkBox.isClickable = false
            itemIcon.isVisible = item.icon != null
            item.icon?.let { Picasso.get().load(it).into(itemIcon) }
            clMain.setOnClickListener { onClick() }
        }
    }

    override fun initializeViewBinding(view: View) = ItemCheckMultiSelectBinding.bind(view)
}

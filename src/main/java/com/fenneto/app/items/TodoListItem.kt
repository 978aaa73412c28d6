/*
 * Renders one to-do row. The title is set by key through UWTextView.setKey. The icon is an
 * IconicsDrawable with a rounded coloured background and padding, and it shows a FontAwesome check
 * instead of the given icon once checked. The key and checked flag are stored in Groupie extras
 * under KEY and CHECKED, so code holding the item can read them back. Checked rows are also faded.
 */
package com.fenneto.app.items

import com.mikepenz.iconics.IconicsColor
import com.mikepenz.iconics.IconicsDrawable
import com.mikepenz.iconics.IconicsSize
import com.mikepenz.iconics.typeface.IIcon
import com.mikepenz.iconics.typeface.library.fontawesome.FontAwesome
import com.fenneto.app.R
import com.fenneto.app.view.uwtext.UWTextView
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import android.widget.ImageView

class TodoListItem(key: String, val checked: Boolean, private val titleKey: String, private val icon: IIcon) : Item()
{
    companion object {

        const val KEY = "key"
        const val CHECKED = "checked"

    }

    init {

        extras[KEY] = key
        extras[CHECKED] = checked

    }

    override fun getLayout(): Int {

        return R.layout.item_todo_list_item

    }

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {

        viewHolder.containerView.findViewById<UWTextView>(R.id.titleLabel).setKey(titleKey)

        val iconDrawable = IconicsDrawable(viewHolder.itemView.context)
            .icon(if (checked) FontAwesome.Icon.faw_check else icon)
            .backgroundColor(IconicsColor.colorRes(R.color.CP1))
            .roundedCorners(IconicsSize.dp(20))
            .color(IconicsColor.colorRes(R.color.CG9))
            .padding(IconicsSize.dp(10))

        viewHolder.containerView.findViewById<ImageView>(R.id.icon).setImageDrawable(iconDrawable)

        // At 0.3 alpha, a checked row stays readable but stands out from open ones at 1.0.
        viewHolder.root.alpha = if (checked) 0.3f else 1.0f

    }

}

/*
 * A Groupie list row for one product condition choice, showing a title and explanation and a
 * checkbox. Its look comes only from the constructor values: when selected is true it marks the
 * checkbox selected and tints both texts.
 */
package com.fenneto.app.fragment.addproduct

import android.graphics.Color
import com.fenneto.app.R
import com.fenneto.app.data.models.legacyapi.Product
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import kotlinx.android.synthetic.main.item_condition.*

class ConditionListItem(
    val title: String,
    val expl: String,
    val condition: Product.Condition,
    var selected: Boolean = false
) :
    Item() {
    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        viewHolder.title.setKey(title)
        viewHolder.expl.setKey(expl)

        // The checkbox is neither activated nor enabled, so it only displays state and cannot be
        // toggled by the user; whether the row counts as chosen comes only from the selected
        // field.
        viewHolder.checkbox.isActivated = false
        viewHolder.checkbox.isEnabled = false

        if (selected) {
            viewHolder.checkbox.isSelected = true
            viewHolder.title.setTextColor(Color.parseColor("#09B1BA"))
            viewHolder.expl.setTextColor(Color.parseColor("#09B1BA"))
        }
    }

    override fun getLayout(): Int {
        return R.layout.item_condition
    }
}

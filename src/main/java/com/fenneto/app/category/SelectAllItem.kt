/*
 * Groupie list row that offers an "all" option for a category. Bind shows the category icon
 * through Picasso when one is set and titles the row with the text UWText returns for the key
 * gen_all. A tap reports the category to the callback as SELECT_PARENT.
 */
package com.fenneto.app.category

import android.view.View

import com.squareup.picasso.Picasso
import com.fenneto.app.R
import com.fenneto.app.data.services.UWText
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import kotlinx.android.synthetic.main.category_item_explore.view.*

class SelectAllItem(val category: Category, val callback: (CategoryCallbackType, Category) -> Unit) : Item() {

    override fun getLayout(): Int {
        return R.layout.category_item_explore
    }

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        if (category.icon != null) {
            viewHolder.containerView.itemIcon.visibility = View.VISIBLE
            // Visibility is set in both branches because recycled views may still carry the state
            // from a previous bind.
            Picasso.get().load(category.icon).into(viewHolder.containerView.itemIcon)
        } else {
            viewHolder.containerView.itemIcon.visibility = View.GONE
        }
        viewHolder.containerView.itemTitle.text = UWText.get("gen_all")
        viewHolder.itemView.setOnClickListener {
            // This is the same callback type SelectParentItem sends, so choosing "all" is reported
            // as selecting this parent category itself.
            callback.invoke(CategoryCallbackType.SELECT_PARENT, category)
        }
        viewHolder.containerView.ssArrow.setBackgroundResource(R.drawable.ic_off)
    }

}

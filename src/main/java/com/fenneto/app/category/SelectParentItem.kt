/*
 * Groupie row for one category that uses the same layout as SelectAllItem but shows the category's
 * own title. A tap sends SELECT_PARENT with this category to the callback.
 */
package com.fenneto.app.category

import android.view.View

import com.squareup.picasso.Picasso
import com.fenneto.app.R
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import kotlinx.android.synthetic.main.category_item_explore.view.*

class SelectParentItem(val category: Category, val callback: (CategoryCallbackType, Category) -> Unit) : Item() {

    override fun getLayout(): Int {
        return R.layout.category_item_explore
    }

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        if (category.icon != null) {
            viewHolder.containerView.itemIcon.visibility = View.VISIBLE
            Picasso.get().load(category.icon).into(viewHolder.containerView.itemIcon)
        } else {
            viewHolder.containerView.itemIcon.visibility = View.GONE
        }
        viewHolder.containerView.itemTitle.text = category.title
        viewHolder.itemView.setOnClickListener {
            callback.invoke(CategoryCallbackType.SELECT_PARENT, category)
        }
        // The arrow background is reset to ic_off on every bind, so a recycled row never keeps an
        // arrow from an earlier item.
        viewHolder.containerView.ssArrow.setBackgroundResource(R.drawable.ic_off)
    }
}
